/*
 * Robolectric tests of GameCatActivity, started the way category tiles start it, with a feed URL
 * and a title. The first test checks the first page of 10 games, paging on a drag to the end, a
 * swipe refresh that swaps in a new adapter with the same titles reshuffled, and a tap that opens
 * GamePlayViewActivity for result 1001. The second test serves a fixed feed from a local
 * HttpServer to show that parsing stops at an entry missing a key.
 */
package com.callevex.games.freegames.allgames.newgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.callevex.games.freegames.allgames.newgame.Activity.GameCatActivity;
import com.callevex.games.freegames.allgames.newgame.Activity.GamePlayViewActivity;
import com.callevex.games.freegames.allgames.newgame.Model.GameCatList;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CategoryGamesTest {

    /** The category screen as Home's and the Category tab's category tiles open it. */
    static GameCatActivity category(String url, String name) {
        // The two extras GameCatActivity reads: the feed URL and the toolbar title.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameCatActivity.class);
        intent.putExtra("home_cat_url", url);
        intent.putExtra("home_cat_name", name);
        return App.start(intent);
    }

    static GameCatActivity action() {
        return category("https://gameserver.example/api.php?get=category&cat=Action", "Action");
    }

    @Test
    public void pagesLoadOnScrollSwipeShufflesAndATapOpensTheGameForAResult() {
        GameCatActivity action = action();
        // Waits for at least 10 items; the next assertion pins the first page to exactly 10.
        RecyclerView games = App.list(action.getWindow().getDecorView(), R.id.game_cat_recyclerview, 10);
        assertEquals("Action", action.getSupportActionBar().getTitle());
        assertEquals(10, games.getAdapter().getItemCount());

        // Dragging past the end makes the activity request the next page; the following wait needs
        // at least 15 items.
        App.dragUp(games);
        App.list(action.getWindow().getDecorView(), R.id.game_cat_recyclerview, 15);
        List<String> titles = App.texts(games, R.id.game_cat_name);

        // Kept so the swipe can be shown to install a different adapter rather than reorder the
        // old one.
        RecyclerView.Adapter<?> before = games.getAdapter();
        App.swipe(action.findViewById(R.id.game_cat_swiperefreshlayout));
        assertNotSame(before, games.getAdapter());
        List<String> shuffled = App.texts(games, R.id.game_cat_name);
        // Sorting both lists compares them as sets of titles, so the shuffle order itself is not
        // tested.
        Collections.sort(titles);
        Collections.sort(shuffled);
        assertEquals(titles, shuffled);

        // App.item binds position 3 afresh, so its click handler sees the shuffled list's fourth
        // game.
        App.click(games, 3, R.id.game_cat_layout);
        ShadowActivity.IntentForResult opened = shadowOf(action).getNextStartedActivityForResult();
        assertEquals(1001, opened.requestCode);
        assertEquals(GamePlayViewActivity.class.getName(), opened.intent.getComponent().getClassName());
        GameCatList game = opened.intent.getParcelableExtra("GameModel");
        // The titles are reread after the shuffle, so index 3 matches the list the tap used.
        assertEquals(App.texts(games, R.id.game_cat_name).get(3), game.getGamecattitle());
        assertEquals(game.getGamecatrelated(), opened.intent.getStringExtra("game_cat_related"));
    }

    @Test
    public void anEntryWithAKeyMissingKeepsTheEntriesBeforeIt() throws Exception {
        // Two %d placeholders, for the id and the title; every other key is present, so an
        // unedited entry parses.
        String game = "{\"id\":\"%d\",\"title\":\"Game %d\",\"coverImage\":\"\",\"related\":\"\",\"published\":\"\","
                + "\"newsViews\":\"1\",\"category\":\"Test\",\"summary\":\"\",\"adStatus\":\"0\",\"adPosition\":\"0\"}";
        List<String> entries = new ArrayList<>();
        entries.add(String.format(game, 1, 1));
        entries.add(String.format(game, 2, 2));
        // Entry 3 loses "summary", so reading it throws: entries 1 and 2 stay in the list, and
        // entry 4 is never read.
        entries.add(String.format(game, 3, 3).replace("\"summary\":\"\",", ""));
        entries.add(String.format(game, 4, 4));
        byte[] feed = ("{\"feed\":{\"games\":[" + String.join(",", entries) + "]}}").getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system pick a free port, read back through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, feed.length);
            exchange.getResponseBody().write(feed);
            exchange.close();
        });
        server.start();
        try {
            GameCatActivity broken = category("http://127.0.0.1:" + server.getAddress().getPort() + "/feed?cat=Test", "Test");
            RecyclerView games = App.list(broken.getWindow().getDecorView(), R.id.game_cat_recyclerview, 2);
            // One more looper pass, so a late entry 4 would have arrived before the exact count of
            // 2 is checked.
            App.waitFor(() -> true);
            assertEquals(2, games.getAdapter().getItemCount());
            assertTrue(App.texts(games, R.id.game_cat_name).contains("Game 2"));
        } finally {
            // In finally, so the port is freed even when an assertion fails.
            server.stop(0);
        }
    }
}
