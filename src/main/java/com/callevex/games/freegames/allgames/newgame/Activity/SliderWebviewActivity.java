/*
 * Plays a game by loading the URL from the slider_game_url extra in a full-screen WebView with
 * JavaScript enabled. MyBrowser keeps every link the page follows inside the same WebView.
 */
package com.callevex.games.freegames.allgames.newgame.Activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.callevex.games.freegames.allgames.newgame.R;

public class SliderWebviewActivity extends AppCompatActivity {
    private WebView webView = null;
    String gamePosition, gameUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slider_webview);

        // The bar is hidden only when the theme provides one, which getSupportActionBar shows by
        // returning non-null.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        gamePosition = getIntent().getStringExtra("slider_game_position");
        gameUrl = getIntent().getStringExtra("slider_game_url");

        webView = findViewById(R.id.slider_game_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new MyBrowser());
        webView.loadUrl(gameUrl);
    }

    private class MyBrowser extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps navigation inside this WebView instead
            // of handing it to another app.
            view.loadUrl(url);
            return true;
        }
    }
}
