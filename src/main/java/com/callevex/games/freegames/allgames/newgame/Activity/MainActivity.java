/*
 * Runs the app's main screen. A five-item bottom bar swaps fragments into one container, two
 * button layouts open fixed web pages in a Custom Tab, and Back is replaced by a rate-or-exit
 * dialog. onCreate wires all of this, and replace performs every fragment swap. homeFragment keeps
 * the first home fragment so that notifyList, driven by onActivityResult, can refresh it. The
 * interstitial built in onCreate is shown only when the user leaves through the dialog's Exit
 * button.
 */
package com.callevex.games.freegames.allgames.newgame.Activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.etebarian.meowbottomnavigation.MeowBottomNavigation;
import com.callevex.games.freegames.allgames.newgame.Fragment.AccountFragment;
import com.callevex.games.freegames.allgames.newgame.Fragment.CategoryFragment;
import com.callevex.games.freegames.allgames.newgame.Fragment.GamesFragment;
import com.callevex.games.freegames.allgames.newgame.Fragment.HomeFragment;
import com.callevex.games.freegames.allgames.newgame.Fragment.PopularGameFragment;
import com.callevex.games.freegames.allgames.newgame.R;
import com.callevex.games.freegames.allgames.newgame.Utils.AdsSharedPreferences;
import com.callevex.games.freegames.allgames.newgame.adshelper.InterstitialAds;
import com.shashank.sony.fancydialoglib.Animation;
import com.shashank.sony.fancydialoglib.FancyAlertDialog;
import com.shashank.sony.fancydialoglib.FancyAlertDialogListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MainActivity extends AppCompatActivity{

    Toolbar toolbar;
    /**
     * Items are keyed by the integer ids 1 to 5 given in onCreate, and the click listener switches
     * on those same ids, so a new item needs a matching case.
     */
    private MeowBottomNavigation bnv_Main;
    /**
     * Set once in onCreate. Tapping the home item later places a fresh HomeFragment without
     * updating this field, so notifyList always calls this first instance.
     */
    HomeFragment homeFragment;
    LinearLayout qurekaBtnLayout,gamezopBtnLayout;

    //AdsShow
    InterstitialAds interstitialAds;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // getSupportActionBar returns null when the theme has no action bar, hence the check
        // before hiding it.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // Both ad ids come from the stored settings model. This object is shown only from the Exit
        // button in onBackPressed.
        interstitialAds = new InterstitialAds(this, AdsSharedPreferences.getSettingModel(getApplicationContext()).getFb_interstitial_placementID(),AdsSharedPreferences.getSettingModel(getApplicationContext()).getGoogle_intertital_id());

        toolbar = findViewById(R.id.main_toolbar);

        bnv_Main = findViewById(R.id.bnv_Main);

        // The order of the add calls sets the left-to-right order, which puts id 3 in the middle
        // slot.
        bnv_Main.add(new MeowBottomNavigation.Model(1, R.drawable.ic_menu_layers));
        bnv_Main.add(new MeowBottomNavigation.Model(2, R.drawable.ic_category_24));
        bnv_Main.add(new MeowBottomNavigation.Model(3, R.drawable.ic_baseline_home_24));
        bnv_Main.add(new MeowBottomNavigation.Model(4, R.drawable.ic_trending_24));
        bnv_Main.add(new MeowBottomNavigation.Model(5, R.drawable.ic_baseline_person_24));

        // Marks id 3 as selected. The matching fragment is committed directly below rather than
        // through the click listener, which is attached only afterwards.
        bnv_Main.show( 3,true);

        homeFragment = new HomeFragment();
        replace(homeFragment);
        // Every tap builds a new fragment instance, so a tab does not keep its state when the user
        // switches away and back. An id outside 1 to 5 matches no case and leaves the container as
        // it is.
        bnv_Main.setOnClickMenuListener(new Function1<MeowBottomNavigation.Model, Unit>() {
            @Override
            public Unit invoke(MeowBottomNavigation.Model model) {

                switch (model.getId()) {
                    case 1:
                        replace(new PopularGameFragment());
                        break;
                    case 2:
                        replace(new CategoryFragment());
                        break;
                    case 3:
                        replace(new HomeFragment());
                        break;
                    case 4:
                        replace(new GamesFragment());
                        break;
                    case 5:
                        replace(new AccountFragment());
                        break;
                }
                return null;
            }
        });


        qurekaBtnLayout = findViewById(R.id.qureka_btn_layout);
        gamezopBtnLayout = findViewById(R.id.game_zop_btn_layoout);

        qurekaBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a Custom Tab with a white toolbar for a fixed URL.
                CustomTabsIntent.Builder tabsIntent = new CustomTabsIntent.Builder();

                tabsIntent.setToolbarColor(ContextCompat.getColor(MainActivity.this, R.color.white));

                CustomTabsIntent customTabsIntent = tabsIntent.build();

                // Prefers the one browser package named here to the user's default browser, which
                // opens it when that package is not installed.
                customTabsIntent.intent.setPackage("com.android.chrome");

                // If the pinned package is absent, launchUrl throws ActivityNotFoundException and
                // the catch retries.
                try {
                    customTabsIntent.launchUrl(MainActivity.this, Uri.parse("https://244.win.qureka.com/"));
                } catch (ActivityNotFoundException e) {
                    // Clearing the package lets any app that handles the URL open it. If no such
                    // app exists, this second launch throws out of the listener.
                    customTabsIntent.intent.setPackage(null);
                    customTabsIntent.launchUrl(MainActivity.this, Uri.parse("https://244.win.qureka.com/"));
                }
            }
        });

        // Uses the same launch sequence as the button above: the pinned package first, then any
        // handler.
        gamezopBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomTabsIntent.Builder tabsIntent = new CustomTabsIntent.Builder();

                tabsIntent.setToolbarColor(ContextCompat.getColor(MainActivity.this, R.color.white));

                CustomTabsIntent customTabsIntent = tabsIntent.build();

                customTabsIntent.intent.setPackage("com.android.chrome");

                try {
                    customTabsIntent.launchUrl(MainActivity.this, Uri.parse("https://www.gamezop.com/?id=YOUR_GAMEZOP_ID"));
                } catch (ActivityNotFoundException e) {
                    customTabsIntent.intent.setPackage(null);
                    customTabsIntent.launchUrl(MainActivity.this, Uri.parse("https://www.gamezop.com/?id=YOUR_GAMEZOP_ID"));
                }
            }
        });
    }


    /**
     * Swaps whatever fragment sits in R.id.frame for the given one. The transaction is not added
     * to the back stack, and onBackPressed doesn't call super, so Back never steps through earlier
     * tabs.
     */
    private void replace(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, fragment);
        // commit schedules the swap on the main thread instead of running it at once. Committing
        // after the activity has saved its state would throw.
        transaction.commit();
    }


    /**
     * Does nothing when homeFragment is null.
     */
    public void notifyList() {
        if (homeFragment != null) {
            homeFragment.notifyList();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1001 with a result Intent whose isAddRecent extra is true refreshes
        // the home list. A missing extra counts as false, and a null Intent is ignored.
        if (requestCode == 1001 && data != null) {
            boolean isAdd = data.getBooleanExtra("isAddRecent", false);
            if (isAdd) {
                notifyList();
            }
        }
    }


    /**
     * Without a call to super, Back on this screen only opens the dialog. Cancelling the dialog or
     * choosing Rate keeps the activity, so it ends only through Exit.
     */
    @Override
    public void onBackPressed() {
        FancyAlertDialog.Builder.with(this)
                .setTitle("Rate us if you like the app")
                .setBackgroundColor(Color.parseColor("#2b0332"))
                .setMessage("If you enjoy playing this app, would you mind taking a moment to rate it? it won't take more than a minute. Thanks for your support!")
                .setNegativeBtnText("Exit")
                .setPositiveBtnBackground(Color.parseColor("#FF4081"))
                .setPositiveBtnText("Rate")
                .setNegativeBtnBackground(Color.parseColor("#FFA9A7A8"))
                .setAnimation(Animation.SIDE)
                .isCancellable(true)
                .setIcon(R.drawable.ic_star_border_black_24dp, View.VISIBLE)
                .onPositiveClicked(new FancyAlertDialogListener() {
                    @Override
                    public void onClick(Dialog dialog) {

                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));

                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                        }
                    }

                })
                .onNegativeClicked(new FancyAlertDialogListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        // Exit starts MoreAppsActivity, calls showAd, and then finishes this
                        // activity, so MoreAppsActivity is the screen that follows.
                        Intent intent = new Intent(MainActivity.this,MoreAppsActivity.class);
                        startActivity(intent);
                        interstitialAds.showAd();
                        finish();

                    }
                })
                .build()
                .show();
    }
}
