/*
 * Robolectric tests of the category game flow: the account tab lists category names, and tapping
 * one starts the game list screen filtered by its "cat" extra. Tapping a game there opens the play
 * screen, whose Play button sends a view intent for the game page. The helpers games, count and
 * plays build the list screen directly from an intent, so filter and format cases need no main
 * screen. Each step reaches the next screen by following the intent the previous screen started.
 */
package com.callevex.games.freegames.allgames.newgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callevex.games.freegames.allgames.newgame.Activity.GameZopGameActivity;
import com.callevex.games.freegames.allgames.newgame.Activity.GameZopPlayGameActivity;
import com.callevex.games.freegames.allgames.newgame.Activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameZopTest {

    /**
     * Starts the list screen straight from an intent carrying the category under "cat", with the
     * string passed unchanged so tests can probe case and comma handling.
     */
    static GameZopGameActivity games(String cat) {
        return App.start(new Intent(RuntimeEnvironment.getApplication(), GameZopGameActivity.class).putExtra("cat", cat));
    }

    static int count(GameZopGameActivity games) {
        // Reads the adapter's item count rather than visible children, so a category with no
        // matches yields 0 instead of a missing view.
        return ((RecyclerView) games.findViewById(R.id.game_zop_game_recyclerview)).getAdapter().getItemCount();
    }

    static String plays(GameZopGameActivity games, int position) {
        RecyclerView list = games.findViewById(R.id.game_zop_game_recyclerview);
        // Taps the row's layout at the position, then follows the started intent to the play
        // screen and returns its plays label, e.g. "1.2k" for the first Action game.
        App.click(list, position, R.id.game_zop_game_layout);
        GameZopPlayGameActivity play = App.follow(games);
        return ((TextView) play.findViewById(R.id.game_zop_game_play_view)).getText().toString();
    }

    @Test
    public void accountTabOpensABundledCategoryAndItsGamePlaysInACustomTab() {
        MainActivity main = MainScreenTest.main();
        // Bottom-bar index 4 is the account tab, and the category list is looked up inside that
        // fragment's view.
        ListView categories = MainScreenTest.tab(main, 4).getView().findViewById(R.id.account_category_list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < categories.getCount(); i++) {
            names.add((String) categories.getItemAtPosition(i));
        }
        assertEquals(List.of("Action", "Puzzle,Logic", "Arcade"), names);

        // Position 1 is "Puzzle,Logic", and clicking through its own item view is what fires the
        // list's item listener.
        categories.performItemClick(categories.getAdapter().getView(1, null, categories), 1, 1);
        GameZopGameActivity puzzle = App.follow(main);
        RecyclerView games = App.list(puzzle.getWindow().getDecorView(), R.id.game_zop_game_recyclerview, 2);
        assertEquals(List.of("Block Logic", "Tile Twist"), App.texts(games, R.id.game_zop_game_name_view));

        App.click(games, 0, R.id.game_zop_game_layout);
        GameZopPlayGameActivity play = App.follow(puzzle);
        assertEquals("Block Logic", ((TextView) play.findViewById(R.id.game_zop_game_play_name)).getText().toString());
        assertEquals("1.5m", ((TextView) play.findViewById(R.id.game_zop_game_play_view)).getText().toString());
        RecyclerView related = play.findViewById(R.id.game_zop_related_game_recyclerview);
        // The related row lists both puzzle games, including the one already on screen.
        assertEquals(List.of("Block Logic", "Tile Twist"), App.texts(related, R.id.game_zop_related_game_name_view));

        play.findViewById(R.id.game_zop_game_play_button).performClick();
        Intent tab = App.next(play);
        // Play yields a view intent for the game page that is bound to a fixed browser package.
        assertEquals("https://games.example/g2a/", tab.getDataString());
        assertEquals("com.android.chrome", tab.getPackage());
        App.click(related, 1, R.id.game_zop_related_game_layout);
        Intent relatedGame = App.next(play);
        assertEquals(GameZopPlayGameActivity.class.getName(), relatedGame.getComponent().getClassName());
        assertEquals("Tile Twist", relatedGame.getStringExtra("game_zop_game_play_name"));
    }

    @Test
    public void playOpensTheDefaultBrowserWhenChromeIsMissing() {
        // Turns on strict activity resolution and registers a browser only for this page, so the
        // package-bound intent cannot resolve and the screen must fall back.
        MainScreenTest.onlyABrowserFor("https://games.example/g2a/");
        GameZopGameActivity puzzle = games("Puzzle,Logic");
        App.click(puzzle.findViewById(R.id.game_zop_game_recyclerview), 0, R.id.game_zop_game_layout);
        GameZopPlayGameActivity play = App.follow(puzzle);
        play.findViewById(R.id.game_zop_game_play_button).performClick();
        Intent tab = App.next(play);
        assertEquals("https://games.example/g2a/", tab.getDataString());
        // With no package set, the page goes to whichever browser the system resolves.
        assertNull(tab.getPackage());
    }

    @Test
    public void categoriesMatchTheWholeJoinedListIgnoringCase() {
        // The filter compares the whole comma-joined category string case-insensitively:
        // "puzzle,LOGIC" matches both puzzle games, while "Puzzle" matches none because it is only
        // part of "Puzzle,Logic".
        assertEquals(2, count(games("puzzle,LOGIC")));
        assertEquals(0, count(games("Puzzle")));
        assertEquals(2, count(games("action")));
    }

    @Test
    public void playsAreShownShortWithTheirSuffix() {
        GameZopGameActivity action = games("Action");
        // The expected strings fix the short format: one decimal in "1.2k" and "0.9k", none in
        // "25k", and "1.5m" in the first test for millions.
        assertEquals("1.2k", plays(action, 0));
        assertEquals("25k", plays(action, 1));
        assertEquals("0.9k", plays(games("Puzzle,Logic"), 1));
    }
}
