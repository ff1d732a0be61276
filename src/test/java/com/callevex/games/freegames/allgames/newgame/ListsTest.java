/*
 * Tests of the three full-list screens (trending, popular and new games) and of the games and
 * popular tabs of the main screen. Lists are compared with what GameDetailsTest.served returns for
 * a stub file, field and range. opens taps a row and checks the screen it starts and the title it
 * passes. closesItsWaitDialog checks that a progress dialog goes away after a failed request.
 * sorted lets lists that shuffle on refresh be compared without regard to order.
 */
package com.callevex.games.freegames.allgames.newgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.callevex.games.freegames.allgames.newgame.Activity.MainActivity;
import com.callevex.games.freegames.allgames.newgame.Activity.MoreNewGameActivity;
import com.callevex.games.freegames.allgames.newgame.Activity.MorePopularGameActivity;
import com.callevex.games.freegames.allgames.newgame.Activity.MoreTrendingGameActivity;
import com.callevex.games.freegames.allgames.newgame.Activity.NewGameViewActivity;
import com.callevex.games.freegames.allgames.newgame.Activity.PopularGameVIewActivity;
import com.callevex.games.freegames.allgames.newgame.Activity.YADGameViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    /** Taps the item and checks the screen it opens and the title it hands on. */
    static void opens(Activity from, RecyclerView list, int position, int layoutId, int titleId,
                      Class<?> screen, String titleKey) {
        App.click(list, position, layoutId);
        Intent next = App.next(from);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The expected title is read from the row at the same position, so the screen must pass on
        // exactly what the user saw.
        assertEquals(App.texts(list, titleId).get(position), next.getStringExtra(titleKey));
    }

    static Activity screen(Class<?> activity) {
        // Starts the screen from an intent that names only its class, with no extras.
        return App.start(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), activity));
    }

    /** Waits for the wait dialog that the screen started last has shown to close. */
    static void closesItsWaitDialog() {
        // Relies on the latest dialog, so it must run right after the screen that shows the dialog
        // and before any other dialog appears.
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait instanceof ProgressDialog);
        App.waitFor(() -> !wait.isShowing());
    }

    static List<String> sorted(List<String> titles) {
        // Sorts a copy so the caller's list, and the order it may still assert, stays untouched.
        List<String> copy = new ArrayList<>(titles);
        Collections.sort(copy);
        return copy;
    }

    @Test
    public void theThreeFullListsShowEveryGameAndOpenIt() throws Exception {
        Activity trending = screen(MoreTrendingGameActivity.class);
        RecyclerView trends = App.list(trending.getWindow().getDecorView(), R.id.trending_more_game_recyclerview, 60);
        // Position 59 is the last of 60 rows, showing that the whole list is reachable.
        opens(trending, trends, 59, R.id.home_trending_game_layout, R.id.home_trending_game_name, PopularGameVIewActivity.class, "popular_game_cat_title");

        Activity popular = screen(MorePopularGameActivity.class);
        RecyclerView breaking = App.list(popular.getWindow().getDecorView(), R.id.most_popular_more_game_recyclerview, 60);
        opens(popular, breaking, 5, R.id.home_popular_game_layout, R.id.home_popular_game_name, PopularGameVIewActivity.class, "popular_game_cat_title");

        Activity newGames = screen(MoreNewGameActivity.class);
        RecyclerView news = App.list(newGames.getWindow().getDecorView(), R.id.more_new_game_recyclerview, 60);
        // The new-games screen shows exactly the first 60 served names, in served order.
        assertEquals(GameDetailsTest.served("new_game.json", "name", 0, 60), App.texts(news, R.id.new_more_game_name_view));
        opens(newGames, news, 7, R.id.new_more_game_layout, R.id.new_more_game_name_view, YADGameViewActivity.class, "yad_game_title");
    }

    @Test
    public void aFailedRequestClosesTheWaitDialog() throws Exception {
        // Servers stay unreachable for the whole test and are switched back in finally, so later
        // tests see working servers even if an assertion fails.
        try {
            App.serversUnreachable(true);
            // Opens a category screen whose request also fails while servers are unreachable.
            CategoryGamesTest.action();
            closesItsWaitDialog();
            screen(MorePopularGameActivity.class);
            closesItsWaitDialog();
            screen(MoreNewGameActivity.class);
            closesItsWaitDialog();
        } finally {
            App.serversUnreachable(false);
        }
    }

    @Test
    public void gamesAndPopularTabsListTheirGamesShuffleOnSwipeAndOpenThem() throws Exception {
        MainActivity main = MainScreenTest.main();
        View games = MainScreenTest.tab(main, 3).getView();
        RecyclerView gameList = App.list(games, R.id.new_game_recyclerview, 60);
        List<String> titles = App.texts(gameList, R.id.new_game_name_view);
        assertEquals(GameDetailsTest.served("data.json", "title", 0, 60), titles);
        // A swipe refresh may reorder the games tab, so only the sorted titles, duplicates
        // included, are compared.
        App.swipe(games.findViewById(R.id.new_game_swiperefreshlayout));
        assertEquals(sorted(titles), sorted(App.texts(gameList, R.id.new_game_name_view)));
        opens(main, gameList, 0, R.id.new_game_layout, R.id.new_game_name_view, NewGameViewActivity.class, "new_game_title");

        View popular = MainScreenTest.tab(main, 0).getView();
        RecyclerView popularList = App.list(popular, R.id.popular_recyclerview, 60);
        // Keeps the adapter so the refresh can be shown to install a new one.
        RecyclerView.Adapter<?> before = popularList.getAdapter();
        assertEquals(GameDetailsTest.served("yad_games.json", "name", 0, 60), App.texts(popularList, R.id.yad_game_name_view));
        App.swipe(popular.findViewById(R.id.popular_game_swiperefreshlayout));
        // On the popular tab a refresh replaces the adapter rather than updating the old one.
        assertNotSame(before, popularList.getAdapter());
        opens(main, popularList, 3, R.id.yad_game_layout, R.id.yad_game_name_view, YADGameViewActivity.class, "yad_game_title");
    }
}
