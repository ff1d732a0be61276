/*
 * Tests of the recently played list. Playing a game from its detail screen stores it through
 * RecentGameSharedPreferences, and results flow back through activity results so the home recent
 * row refreshes. playAndReturn plays a game and hands the detail screen's result to the category
 * screen, back hands the category screen's result to main, and recentTitles reads the stored
 * titles newest first. Results must be delivered in back-stack order, detail to category before
 * category to main.
 */
package com.callevex.games.freegames.allgames.newgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.callevex.games.freegames.allgames.newgame.Activity.GameCatActivity;
import com.callevex.games.freegames.allgames.newgame.Activity.GamePlayViewActivity;
import com.callevex.games.freegames.allgames.newgame.Activity.GameWebviewActivity;
import com.callevex.games.freegames.allgames.newgame.Activity.MainActivity;
import com.callevex.games.freegames.allgames.newgame.Activity.PopularGameVIewActivity;
import com.callevex.games.freegames.allgames.newgame.Model.GameCatList;
import com.callevex.games.freegames.allgames.newgame.Preference.RecentGameSharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecentGamesTest {

    /** Opens the game at the position, taps Play and goes back, handing the result back. */
    static String playAndReturn(Activity from, RecyclerView list, int position, int layoutId) {
        App.click(list, position, layoutId);
        // The tap starts the detail screen for a result, so the intent is taken together with its
        // request.
        ShadowActivity.IntentForResult opened = shadowOf(from).getNextStartedActivityForResult();
        // Starts the detail screen by hand, taps Play (which must open the web view screen),
        // presses back, then hands the result code and intent to the caller as the system would,
        // returning the title the game was opened with.
        GamePlayViewActivity details = App.start(opened.intent);
        details.findViewById(R.id.game_play_button).performClick();
        assertEquals(GameWebviewActivity.class.getName(), App.next(details).getComponent().getClassName());
        details.onBackPressed();
        shadowOf(from).receiveResult(opened.intent, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
        return opened.intent.getStringExtra("game_cat_title");
    }

    /** Goes back from the category screen to the screen that opened it. */
    static void back(Activity to, Intent opened, GameCatActivity category) {
        category.onBackPressed();
        // Passes the category screen's result to the opener under the same intent that started it.
        shadowOf(to).receiveResult(opened, shadowOf(category).getResultCode(), shadowOf(category).getResultIntent());
    }

    static List<String> recentTitles() {
        List<String> titles = new ArrayList<>();
        // Reads the stored list of GameCatList items, where index 0 is the newest game.
        for (GameCatList game : RecentGameSharedPreferences.getSettingModel(org.robolectric.RuntimeEnvironment.getApplication())) {
            titles.add(game.getGamecattitle());
        }
        return titles;
    }

    @Test
    public void gameDetailsShowRelatedGamesAndPlaySavesTheGame() {
        GameCatActivity action = CategoryGamesTest.action();
        RecyclerView games = App.list(action.getWindow().getDecorView(), R.id.game_cat_recyclerview, 10);
        App.click(games, 0, R.id.game_cat_layout);
        GamePlayViewActivity details = App.follow(action);

        RecyclerView related = App.list(details.getWindow().getDecorView(), R.id.related_game_recyclerview, 10);
        // The detail screen's action bar carries the category name.
        assertEquals("Action", details.getSupportActionBar().getTitle());
        App.click(related, 0, R.id.related_game_cat_layout);
        Intent relatedGame = App.next(details);
        assertEquals(PopularGameVIewActivity.class.getName(), relatedGame.getComponent().getClassName());
        assertEquals(App.texts(related, R.id.related_game_cat_name).get(0), relatedGame.getStringExtra("popular_game_cat_title"));

        details.findViewById(R.id.game_play_button).performClick();
        Intent page = App.next(details);
        assertEquals(GameWebviewActivity.class.getName(), page.getComponent().getClassName());
        // The summary extra is forwarded unchanged to the web view screen.
        assertEquals(details.getIntent().getStringExtra("game_cat_summary"), page.getStringExtra("game_cat_summary"));
        // Tapping Play alone stores the game at the front, before any back press.
        assertEquals(details.getIntent().getStringExtra("game_cat_title"), recentTitles().get(0));
    }

    @Test
    public void aGamePlayedFromTheCategoryTabShowsFirstInHomesRecentRow() {
        MainActivity main = MainScreenTest.main();
        View categoryTab = MainScreenTest.tab(main, 1).getView();
        App.click(App.list(categoryTab, R.id.category_recyclerview, 4), 0, R.id.cat_layout);
        ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        // The category tab starts its screen with request code 1001, the code main checks when the
        // result returns.
        assertEquals(1001, opened.requestCode);
        GameCatActivity action = App.start(opened.intent);

        RecyclerView games = App.list(action.getWindow().getDecorView(), R.id.game_cat_recyclerview, 10);
        String played = playAndReturn(action, games, 2, R.id.game_cat_layout);
        back(main, opened.intent, action);
        // After a game is played there, the category screen's result carries isAddRecent set to
        // true.
        assertTrue(shadowOf(action).getResultIntent().getBooleanExtra("isAddRecent", false));

        // Returning to home rebuilds the recent row, with the played game first.
        View home = MainScreenTest.tab(main, 2).getView();
        RecyclerView recent = home.findViewById(R.id.home_recent_played_recyclerview);
        assertEquals(played, App.texts(recent, R.id.recent_game_name_view).get(0));
    }

    @Test
    public void recentRowKeepsTheNewestFirstOnceEachAndSkipsGamesOpenedFromIt() {
        MainActivity main = MainScreenTest.main();
        View home = main.getSupportFragmentManager().findFragmentById(R.id.frame).getView();
        RecyclerView recent = home.findViewById(R.id.home_recent_played_recyclerview);
        App.click(App.list(home, R.id.home_game_cat_recyclerview, 4), 1, R.id.home_cat_layout);
        Intent opened = App.next(main);
        GameCatActivity category = App.start(opened);
        RecyclerView games = App.list(category.getWindow().getDecorView(), R.id.game_cat_recyclerview, 10);

        // Playing games 0, 1, then 0 again moves the replayed game back to the front without
        // duplicating it, leaving [first, second].
        String first = playAndReturn(category, games, 0, R.id.game_cat_layout);
        String second = playAndReturn(category, games, 1, R.id.game_cat_layout);
        playAndReturn(category, games, 0, R.id.game_cat_layout);
        back(main, opened, category);
        assertEquals(List.of(first, second), App.texts(recent, R.id.recent_game_name_view));

        App.click(recent, 1, R.id.recent_game_layout);
        Intent fromRecent = App.next(main);
        // Rows opened from the recent row carry isFromRecent.
        assertTrue(fromRecent.getBooleanExtra("isFromRecent", false));
        GamePlayViewActivity details = App.start(fromRecent);
        details.findViewById(R.id.game_play_button).performClick();
        details.onBackPressed();
        // With the default set to true, a false value proves the detail screen reports isAddRecent
        // false when opened from the recent row, and the stored list stays unchanged.
        assertFalse(shadowOf(details).getResultIntent().getBooleanExtra("isAddRecent", true));
        assertEquals(List.of(first, second), recentTitles());
    }
}
