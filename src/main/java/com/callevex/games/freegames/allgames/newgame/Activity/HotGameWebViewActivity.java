/*
 * Loads the game URL from the "hf_game_weview" extra into a JavaScript-enabled WebView, behind the
 * same timed loading screen used by GameWebviewActivity. A background thread posts counts from 1
 * to 100 to the main thread every 100 ms. The label shows each count, and the hundredth post hides
 * the label and the Lottie animation and reveals the WebView. Links clicked inside the page reload
 * in the same WebView.
 */
package com.callevex.games.freegames.allgames.newgame.Activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.callevex.games.freegames.allgames.newgame.R;

public class HotGameWebViewActivity extends AppCompatActivity {

    String webgameUrl;
    WebView hfGameWebView;
    TextView showpercentage;

    private int progress = 0;
    /**
     * Built while the activity object is created on the main thread, so this Handler runs its
     * posted view updates on that thread.
     */
    private Handler handler = new Handler();

    LottieAnimationView lottieAnimationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_game_web_view);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        webgameUrl = getIntent().getStringExtra("hf_game_weview");

        showpercentage = findViewById(R.id.hog_game_textview);
        showpercentage.setText("");
        showpercentage.setVisibility(View.VISIBLE);

        lottieAnimationView = findViewById(R.id.hot_game_animationview);
        lottieAnimationView.setVisibility(View.VISIBLE);

        hfGameWebView = findViewById(R.id.hf_game_weview);
        // The client is attached before the first load, so every later link goes through
        // myWebClient.
        hfGameWebView.setWebViewClient(new myWebClient());
        hfGameWebView.getSettings().setJavaScriptEnabled(true);
        hfGameWebView.loadUrl(webgameUrl);

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The counter also stops once the activity is destroyed.
                while (progress < 100 && !isDestroyed()) {
                    // One step every 100 ms, so 100% is reached after about ten seconds, however
                    // far the page itself has loaded.
                    progress += 1;
                    final int step = progress;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            showpercentage.setText("Game Loading..." + step + "%");
                            // Only the hundredth post changes visibility. If the activity is
                            // destroyed first, the loop ends and the WebView is never revealed by
                            // this code.
                            if (step == 100) {
                                showpercentage.setVisibility(View.GONE);
                                hfGameWebView.setVisibility(View.VISIBLE);
                                lottieAnimationView.setVisibility(View.GONE);
                            }
                        }
                    });
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        thread.start();
    }

    private class myWebClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Keeps every link inside hfGameWebView by loading it here and returning true to mark
            // the navigation as handled.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }
}
