/*
 * Robolectric test of the four game web page activities, each started with its URL extra. The
 * slider page loads its URL at once. The other three keep their WebView hidden at first and show
 * it once looper time has passed. The test then checks the loaded URLs, the hidden overlays and
 * the shown buttons, and that share sends the package id and close finishes the page.
 */
package com.callevex.games.freegames.allgames.newgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.callevex.games.freegames.allgames.newgame.Activity.GameWebviewActivity;
import com.callevex.games.freegames.allgames.newgame.Activity.HotGameWebViewActivity;
import com.callevex.games.freegames.allgames.newgame.Activity.SliderWebviewActivity;
import com.callevex.games.freegames.allgames.newgame.Activity.YIVGameWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GamePagesTest {

    /**
     * Starts the activity with its single URL extra under the key that activity reads.
     */
    static Activity page(Class<?> activity, String key, String url) {
        return App.start(new Intent(RuntimeEnvironment.getApplication(), activity).putExtra(key, url));
    }

    @Test
    public void theCountersRevealEachGamePageWithItsUrl() {
        Activity game = page(GameWebviewActivity.class, "game_cat_summary", "https://gameserver.example/play/1001/");
        Activity hot = page(HotGameWebViewActivity.class, "hf_game_weview", "https://play.famobi.com/stack-smash");
        Activity yiv = page(YIVGameWebActivity.class, "game_cat_summary", "https://gameserver.example/play/1002/");
        Activity slider = page(SliderWebviewActivity.class, "slider_game_url", "https://www.gamezop.com/g/SyfxJ3a75Cr?id=YOUR_GAMEZOP_ID");
        // Checked before any waiting: the slider page loads its URL during setup.
        assertEquals("https://www.gamezop.com/g/SyfxJ3a75Cr?id=YOUR_GAMEZOP_ID",
                shadowOf((WebView) slider.findViewById(R.id.slider_game_webview)).getLastLoadedUrl());

        WebView gameView = game.findViewById(R.id.game_webView);
        WebView hotView = hot.findViewById(R.id.hf_game_weview);
        WebView yivView = yiv.findViewById(R.id.yiv_game_webView);
        // Only the first page's starting state is asserted: its WebView begins hidden.
        assertEquals(View.GONE, gameView.getVisibility());
        // App.waitFor advances the looper clock 50 ms per pass, for up to 20 seconds of real time,
        // until all three WebViews are shown.
        App.waitFor(() -> gameView.getVisibility() == View.VISIBLE && hotView.getVisibility() == View.VISIBLE
                && yivView.getVisibility() == View.VISIBLE);

        assertEquals("https://gameserver.example/play/1001/", shadowOf(gameView).getLastLoadedUrl());
        // Once the page is shown, the loading text is hidden.
        assertEquals(View.GONE, game.findViewById(R.id.web_textview).getVisibility());
        assertEquals("https://play.famobi.com/stack-smash", shadowOf(hotView).getLastLoadedUrl());
        // The hot game page hides its animation view once the page is shown.
        assertEquals(View.GONE, hot.findViewById(R.id.hot_game_animationview).getVisibility());
        assertEquals("https://gameserver.example/play/1002/", shadowOf(yivView).getLastLoadedUrl());
        // Only the YIV page shows the row with the share and close buttons.
        assertEquals(View.VISIBLE, yiv.findViewById(R.id.web_btn_layout).getVisibility());

        yiv.findViewById(R.id.web_share_btn).performClick();
        Intent share = App.next(yiv);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text must contain the app's package id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("com.callevex.games.freegames.allgames.newgame"));
        yiv.findViewById(R.id.web_close_btn).performClick();
        // Close finishes the page rather than starting another screen.
        assertTrue(yiv.isFinishing());
    }
}
