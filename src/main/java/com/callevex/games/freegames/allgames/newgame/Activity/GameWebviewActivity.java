/*
 * Shows a game page in a WebView behind a loading screen that runs on a timer. onCreate reads the
 * page address and other game details from the launching Intent's extras, then starts loading the
 * page with JavaScript enabled. It then starts a background thread that counts from 1 to 100 and
 * posts each count to the main thread through a Handler, which updates the percentage label. The
 * hundredth post hides the label and the animation and shows the WebView. The count depends only
 * on time, not on how far the page has actually loaded.
 */
package com.callevex.games.freegames.allgames.newgame.Activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.callevex.games.freegames.allgames.newgame.Model.RelatedGameList;
import com.callevex.games.freegames.allgames.newgame.R;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

public class GameWebviewActivity extends AppCompatActivity {
    public static final String TAG = "GameWebview";

    String gameSummary;
    String gamename;
    String gameimage;
    String gamerelated;
    ImageView image;
    TextView name;
    RecyclerView exitgamerecyclerview;
    WebView game_webview;
    ArrayList<RelatedGameList> mrelatedGameLists;
    GifImageView gifImageView;

    TextView showpercentage;
    private LinearProgressIndicator linearProgressIndicator;
    /**
     * Written by the background counter thread only; each runnable it posts to the main thread
     * gets its own copy of the value.
     */
    private int progress = 0;
    /**
     * The activity object is built on the main thread, so this no-argument Handler binds to the
     * main looper, and the runnables it receives may touch views.
     */
    private Handler handler = new Handler();
    LottieAnimationView lottieAnimationView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_webview);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // The value stored under the summary key is the address passed to loadUrl below.
        gameSummary = getIntent().getStringExtra("game_cat_summary");
        gameimage = getIntent().getStringExtra("game_cat_image");
        gamename = getIntent().getStringExtra("game_cat_title");
        gamerelated = getIntent().getStringExtra("game_cat_related");
        Log.e(TAG, "gameSummary..." + gamerelated);

        showpercentage = findViewById(R.id.web_textview);
        showpercentage.setText("");
        showpercentage.setVisibility(View.VISIBLE);

        lottieAnimationView = findViewById(R.id.lottie_animation_view);
        lottieAnimationView.setVisibility(View.VISIBLE);

        game_webview = findViewById(R.id.game_webView);
        // The client is set before loadUrl, so the first page and every link followed from it go
        // through myWebClient.
        game_webview.setWebViewClient(new myWebClient());
        game_webview.getSettings().setJavaScriptEnabled(true);
        game_webview.loadUrl(gameSummary);

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The counter also stops once the activity is destroyed.
                while (progress < 100 && !isDestroyed()) {
                    // With a 100 ms sleep per step, the count reaches 100 after about 10 seconds.
                    // For example, "Game Loading...50%" appears about 5 seconds in.
                    progress += 1;
                    final int step = progress;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            showpercentage.setText("Game Loading..." + step + "%");
                            // Only the final post swaps the loading views for the WebView. If the
                            // activity is destroyed before then, the loop stops and this branch
                            // never runs.
                            if (step == 100) {
                                showpercentage.setVisibility(View.GONE);
                                game_webview.setVisibility(View.VISIBLE);
                                lottieAnimationView.setVisibility(View.GONE);
                            }
                        }
                    });
                    // The sleep sets the pace at ten updates per second. An interrupt is only
                    // printed, and the loop carries on.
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

    /**
     * Keeps link navigation inside game_webview. The page start and finish callbacks only call
     * through to the base class.
     */
    private class myWebClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads every clicked link in this same WebView and returns true to mark it as
            // handled, so navigation stays inside the activity.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }
}
