/*
 * Tests of the home fragment inside the main activity. The slider advances on a timer only while
 * its view exists. Each row (categories, new games, trending, popular, more games) fills from the
 * server responses and opens its own detail screen with the extras that screen reads. Rows are
 * requested with expected sizes of 4 or 60 before any tap, so the tapped positions exist.
 * assertOpens covers the "more" links, which pass no extras worth checking.
 */
package com.callevex.games.freegames.allgames.newgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.callevex.games.freegames.allgames.newgame.Activity.GameCatActivity;
import com.callevex.games.freegames.allgames.newgame.Activity.HotGameWebViewActivity;
import com.callevex.games.freegames.allgames.newgame.Activity.MainActivity;
import com.callevex.games.freegames.allgames.newgame.Activity.MoreNewGameActivity;
import com.callevex.games.freegames.allgames.newgame.Activity.MorePopularGameActivity;
import com.callevex.games.freegames.allgames.newgame.Activity.MoreTrendingGameActivity;
import com.callevex.games.freegames.allgames.newgame.Activity.NewMoreGameViewActivity;
import com.callevex.games.freegames.allgames.newgame.Activity.PopularGameVIewActivity;
import com.callevex.games.freegames.allgames.newgame.Activity.SliderWebviewActivity;
import com.callevex.games.freegames.allgames.newgame.Activity.YADGameViewActivity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    static void assertOpens(MainActivity main, Class<?> activity) {
        // Checks only the target class of the next intent the main activity started.
        assertEquals(activity.getName(), App.next(main).getComponent().getClassName());
    }

    @Test
    public void theSliderAdvancesWhileHomeIsShownAndStopsWithItsView() {
        MainActivity main = MainScreenTest.main();
        ViewPager slider = main.findViewById(R.id.game_slider_viewpager);
        // Waits until the slider moves off page 0 on its own, which shows the timer runs while
        // home is shown.
        App.waitFor(() -> slider.getCurrentItem() == 1);
        // Switching to tab 0 replaces the home fragment and takes the slider's view down with it.
        MainScreenTest.tab(main, 0);
        // Waits 3.5 seconds of wall time; if the timer outlived the view, the page would move past
        // 1.
        long end = System.currentTimeMillis() + 3500;
        App.waitFor(() -> System.currentTimeMillis() > end);
        assertEquals(1, slider.getCurrentItem());
    }

    @Test
    public void homeRowsFillFromTheServerAndOpenTheirGames() {
        MainActivity main = MainScreenTest.main();
        View home = main.getSupportFragmentManager().findFragmentById(R.id.frame).getView();

        RecyclerView categories = App.list(home, R.id.home_game_cat_recyclerview, 4);
        RecyclerView newGames = App.list(home, R.id.home_newgames_recyclerview, 60);
        RecyclerView trending = App.list(home, R.id.home_trending_recyclerview, 4);
        RecyclerView popular = App.list(home, R.id.home_popular_recyclerview, 4);
        RecyclerView moreGames = App.list(home, R.id.home_more_game_recyclerview, 60);
        App.waitFor(() -> true);
        // Trending and popular hold 4 items here, while the full screens in ListsTest are read
        // with 60.
        assertEquals(4, trending.getAdapter().getItemCount());
        assertEquals(4, popular.getAdapter().getItemCount());

        home.findViewById(R.id.imageViewMain).performClick();
        Intent slider = App.next(main);
        assertEquals(SliderWebviewActivity.class.getName(), slider.getComponent().getClassName());
        // Only the prefix is checked, so it does not matter which slider page is current when the
        // image is tapped.
        assertTrue(slider.getStringExtra("slider_game_url").startsWith("https://www.gamezop.com/g/"));

        home.findViewById(R.id.hf_stacksmash_layout).performClick();
        Intent tile = App.next(main);
        assertEquals(HotGameWebViewActivity.class.getName(), tile.getComponent().getClassName());
        // This tile opens a fixed page rather than a served URL.
        assertEquals("https://play.famobi.com/stack-smash", tile.getStringExtra("hf_game_weview"));

        App.click(categories, 0, R.id.home_cat_layout);
        Intent category = App.next(main);
        assertEquals(GameCatActivity.class.getName(), category.getComponent().getClassName());
        // The category URL is the server's category request with the tapped category name, here
        // the first one, "Action".
        assertEquals("https://gameserver.example/api.php?get=category&cat=Action", category.getStringExtra("home_cat_url"));

        App.click(newGames, 0, R.id.home_new_game_layout);
        Intent newGame = App.next(main);
        assertEquals(YADGameViewActivity.class.getName(), newGame.getComponent().getClassName());
        // The title extra must equal the name shown in the same row.
        assertEquals(App.texts(newGames, R.id.home_new_game_name).get(0), newGame.getStringExtra("yad_game_title"));

        App.click(trending, 1, R.id.home_trending_game_layout);
        Intent trend = App.next(main);
        assertEquals(PopularGameVIewActivity.class.getName(), trend.getComponent().getClassName());
        assertEquals(App.texts(trending, R.id.home_trending_game_name).get(1), trend.getStringExtra("popular_game_cat_title"));

        App.click(popular, 2, R.id.home_popular_game_layout);
        // The popular row opens the same screen as trending, so only its title extra is checked.
        assertEquals(App.texts(popular, R.id.home_popular_game_name).get(2), App.next(main).getStringExtra("popular_game_cat_title"));

        App.click(moreGames, 0, R.id.home_more_game_layout);
        Intent more = App.next(main);
        assertEquals(NewMoreGameViewActivity.class.getName(), more.getComponent().getClassName());
        // The more-games row hands on the link and the size, both as strings.
        assertEquals("https://gameserver.example/play/1001/", more.getStringExtra("new_game_link"));
        assertEquals("7803172", more.getStringExtra("new_game_size"));

        home.findViewById(R.id.newgame_more_layout).performClick();
        assertOpens(main, MoreNewGameActivity.class);
        home.findViewById(R.id.trending_more_layout).performClick();
        assertOpens(main, MoreTrendingGameActivity.class);
        home.findViewById(R.id.mostpopular_more_layout).performClick();
        assertOpens(main, MorePopularGameActivity.class);
    }
}
