/*
 * Robolectric tests of the game details screens. Each screen is started with hand-built extras,
 * its shown text is checked, its related-games list is waited for, and tapping a related game or
 * the play button is checked through the Intent it starts. Expected list contents come from
 * served, which fetches the same JSON the screens load, so the tests compare by position rather
 * than by fixed titles.
 */
package com.callevex.games.freegames.allgames.newgame;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callevex.games.freegames.allgames.newgame.Activity.GameWebviewActivity;
import com.callevex.games.freegames.allgames.newgame.Activity.NewGameViewActivity;
import com.callevex.games.freegames.allgames.newgame.Activity.NewMoreGameViewActivity;
import com.callevex.games.freegames.allgames.newgame.Activity.PopularGameVIewActivity;
import com.callevex.games.freegames.allgames.newgame.Activity.YADGameViewActivity;
import com.callevex.games.freegames.allgames.newgame.Activity.YIVGameWebActivity;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameDetailsTest {

    /**
     * Extras come as alternating key and value: intent(X, "a", "1", "b", "2") puts a=1 and b=2. An
     * odd count throws at extras[i + 1].
     */
    static Intent intent(Class<?> activity, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), activity);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }

    /** The given key of the entries from..to-1 of a list the stand-in server serves. */
    static List<String> served(String path, String key, int from, int to) throws Exception {
        // Fetched directly rather than through the app, so the expected values are what the
        // screens receive from the same host.
        try (InputStream in = new URL("https://gameserver.example/" + path).openStream()) {
            JSONArray games = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            List<String> values = new ArrayList<>();
            // from is inclusive and to exclusive: served(path, key, 30, 36) yields six values,
            // entries 30 to 35.
            for (int i = from; i < to; i++) {
                values.add(games.getJSONObject(i).getString(key));
            }
            return values;
        }
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Clicks the button, waits through App.next for the Intent it starts, checks its target class
     * and returns it for checks on its extras.
     */
    static Intent play(Activity details, int buttonId, Class<?> page) {
        details.findViewById(buttonId).performClick();
        Intent next = App.next(details);
        assertEquals(page.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void popularGameShowsItsDetailsRelatedGamesAndPlays() {
        // The related URL ends with a space; the last assertion expects it without one, so the
        // play Intent carries it trimmed.
        PopularGameVIewActivity details = App.start(intent(PopularGameVIewActivity.class, "popular_game_cat_id", "1001",
                "popular_game_cat_title", "Zombie Strike", "popular_game_cat_related", "https://gameserver.example/api.php?get=related&id=1001 ",
                "popular_game_cat_newsviews", "76850", "popular_game_cat_category", "Action",
                "popular_game_cat_summary", "https://gameserver.example/play/1001/"));
        assertEquals("Zombie Strike", text(details, R.id.popular_game_play_name));
        assertEquals("76850", text(details, R.id.popular_game_play_view));

        // At least 10 related games must load before item 4 is tapped.
        RecyclerView related = App.list(details.getWindow().getDecorView(), R.id.popular_related_game_recyclerview, 10);
        // A related game opens another PopularGameVIewActivity titled as the tapped row.
        App.click(related, 4, R.id.related_game_cat_layout);
        Intent relatedGame = App.next(details);
        assertEquals(PopularGameVIewActivity.class.getName(), relatedGame.getComponent().getClassName());
        assertEquals(App.texts(related, R.id.related_game_cat_name).get(4), relatedGame.getStringExtra("popular_game_cat_title"));

        Intent page = play(details, R.id.popular_game_play_button, GameWebviewActivity.class);
        assertEquals("https://gameserver.example/play/1001/", page.getStringExtra("game_cat_summary"));
        assertEquals("https://gameserver.example/api.php?get=related&id=1001", page.getStringExtra("game_cat_related"));
    }

    @Test
    public void yadNewMoreAndNewGameScreensListTheirGamesAndPlayThem() throws Exception {
        YADGameViewActivity yad = App.start(intent(YADGameViewActivity.class, "yad_game_title", "Gem Match",
                "yad_game_desc", "A made-up puzzle game", "yad_game_file", "https://gameserver.example/play/1050/"));
        RecyclerView yadRelated = App.list(yad.getWindow().getDecorView(), R.id.yad_related_game_recyclerview, 6);
        // The YAD screen's six related names must be entries 30 to 35 of yad_games.json, in order.
        assertEquals(served("yad_games.json", "name", 30, 36), App.texts(yadRelated, R.id.yad_game_name_view));
        assertEquals("https://gameserver.example/play/1050/",
                play(yad, R.id.yad_game_play_button, YIVGameWebActivity.class).getStringExtra("game_cat_summary"));

        NewMoreGameViewActivity more = App.start(intent(NewMoreGameViewActivity.class, "new_game_title", "Zombie Strike",
                "new_game_size", "1500", "new_game_link", "https://gameserver.example/play/1001/"));
        // The size extra 1500 shows as 1.5 kB, that is 1500 divided by 1000.
        assertEquals("1.5 kB", text(more, R.id.new_more_game_details_size));
        // Waits for at least 60 games before tapping one.
        RecyclerView moreGames = App.list(more.getWindow().getDecorView(), R.id.new_more_related_game_recyclerview, 60);
        App.click(moreGames, 1, R.id.home_more_game_layout);
        // Tapping row 1 passes that row's size, which must equal entry 1 of four_j_games.json.
        assertEquals(served("four_j_games.json", "size", 1, 2).get(0), App.next(more).getStringExtra("new_game_size"));
        assertEquals("https://gameserver.example/play/1001/",
                play(more, R.id.new_more_game_details_button, YIVGameWebActivity.class).getStringExtra("game_cat_summary"));

        NewGameViewActivity newGame = App.start(intent(NewGameViewActivity.class, "new_game_title", "Soccer Star",
                "new_game_link", "https://gameserver.example/play/1002/"));
        RecyclerView newRelated = App.list(newGame.getWindow().getDecorView(), R.id.new_related_game_recyclerview, 6);
        // The new game screen's six related titles must be entries 50 to 55 of data.json.
        assertEquals(served("data.json", "title", 50, 56), App.texts(newRelated, R.id.new_game_name_view));
        App.click(newRelated, 0, R.id.new_game_layout);
        // Row 0 is entry 50, so its link is what the tap passes on.
        assertEquals(served("data.json", "link", 50, 51).get(0), App.next(newGame).getStringExtra("new_game_link"));
        assertEquals("https://gameserver.example/play/1002/",
                play(newGame, R.id.new_game_details_button, YIVGameWebActivity.class).getStringExtra("game_cat_summary"));
    }
}
