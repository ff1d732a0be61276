/*
 * Shows a web game behind a fixed-length loading screen. onCreate reads the page address and two
 * other values from the launching Intent, shows a percentage label and a Lottie animation, and
 * starts loading the page in a JavaScript-enabled WebView. A background thread then counts from 1
 * to 100 and posts each step to the main thread through the shared handler. When the step equal to
 * 100 is handled, the loading views are hidden, the WebView and button bar are shown, and the
 * share and close buttons get their listeners. The reveal depends only on this counter, not on
 * when the page finishes loading.
 */
package com.callevex.games.freegames.allgames.newgame.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.callevex.games.freegames.allgames.newgame.R;

public class YIVGameWebActivity extends AppCompatActivity {
    public static final String TAG = "YIVGameWeb";
    WebView game_webview;
    TextView showpercentage;
    private LinearProgressIndicator linearProgressIndicator;
    /**
     * Written only by the background thread; the posted runnables read their own copy in step
     * instead.
     */
    private int progress = 0;
    /**
     * Created while the activity is constructed on the main thread, so runnables posted to it run
     * there and may touch views.
     */
    private Handler handler = new Handler();
    ImageView btnClose, btnShare;
    ImageView image;
    RelativeLayout gameWebLayout;
    LottieAnimationView yivGameAnimationView;
    TextView name;
    String gameSummary, gameimage, gamename;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yivgame_web);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // The value of this extra is the address handed to loadUrl below.
        gameSummary = getIntent().getStringExtra("game_cat_summary");
        gameimage = getIntent().getStringExtra("game_cat_image");
        gamename = getIntent().getStringExtra("game_cat_title");

        showpercentage = findViewById(R.id.yiv_web_textview);
        showpercentage.setVisibility(View.VISIBLE);
        gameWebLayout = findViewById(R.id.web_btn_layout);
        // Kept invisible, rather than gone, until the counter reaches 100, when it is made
        // visible.
        gameWebLayout.setVisibility(View.INVISIBLE);


        btnShare = findViewById(R.id.web_share_btn);
        btnClose = findViewById(R.id.web_close_btn);


        yivGameAnimationView = findViewById(R.id.yiv_game_animation_view);
        yivGameAnimationView.setVisibility(View.VISIBLE);


        game_webview = findViewById(R.id.yiv_game_webView);
        // Set before loadUrl so that the first page and any links it follows go through
        // myWebClient.
        game_webview.setWebViewClient(new myWebClient());
        game_webview.getSettings().setJavaScriptEnabled(true);
        game_webview.loadUrl(gameSummary);

        // With 100 steps and a 100 ms sleep after each, the label reaches 100% after about ten
        // seconds, whatever the page is doing.
        new Thread(new Runnable() {
            public void run() {

                // The counter also stops once the activity is destroyed.
                while (progress < 100 && !isDestroyed()) {
                    progress += 1;
                    // progress keeps changing after the post, so the runnable captures this final
                    // copy; a runnable posted at 37 still shows 37 even if progress is already 40
                    // when it runs.
                    final int step = progress;
                    // Update the loading text with the value of this step
                    handler.post(new Runnable() {
                        public void run() {
                            showpercentage.setText("Game Loading..." + step + "%");

                            // Each posted runnable shows the value it was posted with, so only
                            // the last one reaches 100.
                            if (step == 100) {
                                showpercentage.setVisibility(View.GONE);
                                game_webview.setVisibility(View.VISIBLE);
                                gameWebLayout.setVisibility(View.VISIBLE);
                                yivGameAnimationView.setVisibility(View.GONE);

                                // Listeners are attached only when step 100 runs, at the same
                                // moment the button bar becomes visible.
                                btnShare.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent sendIntent = new Intent();
                                        sendIntent.setAction(Intent.ACTION_SEND);
                                        sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=com.callevex.games.freegames.allgames.newgame");
                                        sendIntent.setType("text/plain");
                                        startActivity(sendIntent);
                                    }
                                });

                                btnClose.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Close behaves like the back key, leaving this screen.
                                        onBackPressed();

                                    }
                                });

                            }
                        }
                    });
                    try {
                        // Sleep for 100 milliseconds.
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        // An interrupt is only logged; the loop carries on counting.
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    private class myWebClient extends WebViewClient {
        /**
         * Adds nothing beyond the default behaviour.
         */
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the address in the same view and returning true keeps every followed link
            // inside this WebView.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Page completion triggers nothing here; the loading screen ends only through the
            // counter.
            super.onPageFinished(view, url);

        }
    }
}
