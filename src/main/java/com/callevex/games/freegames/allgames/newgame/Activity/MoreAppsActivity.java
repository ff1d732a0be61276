/*
 * Shows a fixed, in-code list of six store listings in a three-column grid, and turns Back into a
 * confirmation dialog. onCreate fills moreAppLists through getMoreAppData before it builds the
 * adapter, so the adapter starts with every entry and no later refresh is needed. Both dialog
 * buttons end this activity: Yes just finishes it, while No first reopens MainActivity and shows
 * an interstitial.
 */
package com.callevex.games.freegames.allgames.newgame.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callevex.games.freegames.allgames.newgame.Adapter.MoreAppAdapter;
import com.callevex.games.freegames.allgames.newgame.Model.MoreAppList;
import com.callevex.games.freegames.allgames.newgame.R;
import com.callevex.games.freegames.allgames.newgame.Utils.AdsSharedPreferences;
import com.callevex.games.freegames.allgames.newgame.adshelper.InterstitialAds;
import com.shashank.sony.fancydialoglib.Animation;
import com.shashank.sony.fancydialoglib.FancyAlertDialog;
import com.shashank.sony.fancydialoglib.FancyAlertDialogListener;

import java.util.ArrayList;

public class MoreAppsActivity extends AppCompatActivity {

    RecyclerView mrecyclerview;
    /**
     * Filled once in onCreate and handed to the adapter; no other code here changes it.
     */
    ArrayList<MoreAppList> moreAppLists;
    MoreAppAdapter mexitappAdapter;

    //AdsShow
    InterstitialAds interstitialAds;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_apps);

        // Built here so that the No button of the exit dialog can show it.
        interstitialAds = new InterstitialAds(this, AdsSharedPreferences.getSettingModel(getApplicationContext()).getFb_interstitial_placementID(),AdsSharedPreferences.getSettingModel(getApplicationContext()).getGoogle_intertital_id());
        mrecyclerview = findViewById(R.id.more_apps_recyclerview);
        // Three columns, so the six entries fill two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mrecyclerview.setLayoutManager(gridLayoutManager);

        // The list must exist and be filled before the adapter is built below, because no notify
        // call follows.
        moreAppLists = new ArrayList<>();
        getMoreAppData();

        mexitappAdapter = new MoreAppAdapter(this,moreAppLists);

        mrecyclerview.setAdapter(mexitappAdapter);



    }

    /**
     * Appends six hard-coded entries. Each has an id text counting from 1 to 6, an empty second
     * field, a title, a store link and an icon resource. Nothing clears the list first, so a
     * second call would duplicate every entry.
     */
    private void getMoreAppData() {

        moreAppLists.add(new MoreAppList(
                "1",
                "",
                "Status Download App 2021 - Video Status Saver",
                "https://play.google.com/store/apps/details?id=com.app.downloadwhatsappstatus.statussaver.videodownloader",
                R.drawable.wp_video_downloader
                ));

        moreAppLists.add(new MoreAppList(
                "2",
                "",
                "Live Video Chat App & Meet App",
                "https://play.google.com/store/apps/details?id=com.videocall.livechat.tinder.videochat.app",
                R.drawable.live_video_call
        ));

        moreAppLists.add(new MoreAppList(
                "3",
                "",
                "Squid Game 2021",
                "https://play.google.com/store/apps/details?id=com.squidgame.freegames.newgame2021",
                R.drawable.squid_game_logo
        ));

        // This link uses the same package name as this app's own code.
        moreAppLists.add(new MoreAppList(
                "4",
                "",
                "All Games - Play Games online",
                "https://play.google.com/store/apps/details?id=com.callevex.games.freegames.allgames.newgame",
                R.drawable.logo
        ));

        moreAppLists.add(new MoreAppList(
                "5",
                "",
                "All Games: Play Games",
                "https://play.google.com/store/apps/details?id=com.callevex.google.games.free.newgame.allgamesapp",
                R.drawable.gamebox
        ));

        moreAppLists.add(new MoreAppList(
                "6",
                "",
                "Water color Sort - Puzzle Game",
                "https://play.google.com/store/apps/details?id=com.water.color.sort.puzzle.newgame",
                R.drawable.water_sort_puzzle
        ));

    }

    @Override
    public void onBackPressed() {
        // The dialog is cancellable, so an outside tap or Back closes it and leaves this screen
        // open.
        FancyAlertDialog.Builder.with(this)
                .setTitle("Are you sure exit this app??")
                .setBackgroundColor(Color.parseColor("#2b0332"))
                .setMessage("If you enjoy playing this app, would you mind taking a moment to rate it? it won't take more than a minute. Thanks for your support!")
                .setNegativeBtnText("No")
                .setPositiveBtnBackground(Color.parseColor("#FF4081"))
                .setPositiveBtnText("Yes")
                .setNegativeBtnBackground(Color.parseColor("#FFA9A7A8"))
                .setAnimation(Animation.SIDE)
                .isCancellable(true)
                .setIcon(R.drawable.ic_star_border_black_24dp, View.VISIBLE)
                .onPositiveClicked(new FancyAlertDialogListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        // Yes only finishes this activity; it starts nothing.
                        finish();
                    }
                })
                .onNegativeClicked(new FancyAlertDialogListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        // No starts a new MainActivity, shows the interstitial and then finishes
                        // this one. This mirrors MainActivity's Exit path.
                        Intent intent = new Intent(MoreAppsActivity.this,MainActivity.class);
                        startActivity(intent);
                        interstitialAds.showAd();
                        finish();
                    }
                })
                .build()
                .show();
    }
}
