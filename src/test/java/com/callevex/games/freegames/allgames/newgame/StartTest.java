/*
 * Tests of the splash screen started by App.launch. It fetches the ad configuration, saves it
 * through AdsSharedPreferences, finishes, and opens the main screen on home. A failed fetch, a
 * configuration entry missing its last field, or no network brings up an alert whose negative
 * button retries and whose positive button exits. The tests switch server reachability and rewrite
 * the served configuration file, restoring both in finally.
 */
package com.callevex.games.freegames.allgames.newgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.callevex.games.freegames.allgames.newgame.Activity.MainActivity;
import com.callevex.games.freegames.allgames.newgame.Fragment.HomeFragment;
import com.callevex.games.freegames.allgames.newgame.Model.Ads.AdsList;
import com.callevex.games.freegames.allgames.newgame.Utils.AdsSharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.file.Files;
import java.nio.file.Path;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashStoresTheAdConfigurationThenOpensTheMainScreen() {
        Activity splash = App.launch();
        MainActivity main = App.follow(splash);

        // Several ad ids are checked so that more than the first stored field is shown to be read.
        assertEquals("test-fb-interstitial", AdsSharedPreferences.getSettingModel(splash).getFb_interstitial_placementID());
        AdsList stored = AdsSharedPreferences.getSettingModel(splash);
        assertEquals("test-admob-interstitial-2", stored.getGoogle_two_intertital_id());
        assertEquals("test-fb-interstitial-3", stored.getFb_three_interstitial_placementID());
        assertEquals("test-fb-interstitial-5", stored.getFb_five_interstitial_placementID());
        assertTrue(splash.isFinishing());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof HomeFragment);
    }

    @Test
    public void aFailedFetchOrAnEntryLackingAKeyOffersRetryAndExit() throws Exception {
        Path config = Path.of("stubs/server/ads-config.tsv");
        // The served file is read first so that finally can write it back unchanged.
        String served = Files.readString(config);
        Activity splash;
        try {
            App.serversUnreachable(true);
            splash = App.launch();
            // Waits until the fetch failure shows its alert.
            App.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            App.serversUnreachable(false);
            // The stand-in server now answers an entry without its last key.
            Files.writeString(config, served.replaceAll("(?m)\t[^\t\n]*$", ""));
            AlertDialog failed = ShadowAlertDialog.getLatestAlertDialog();
            // Retry fetches again, and a different alert becoming the latest shows the new
            // response was rejected as incomplete.
            failed.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            App.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != failed);
        } finally {
            App.serversUnreachable(false);
            Files.writeString(config, served);
        }
        // The file is restored by now, so the retry on this alert succeeds and the main screen
        // starts.
        AlertDialog lacking = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(lacking.isShowing());
        lacking.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals(MainActivity.class.getName(), App.next(splash).getComponent().getClassName());
    }

    @Test
    public void withoutANetworkTheSplashOffersRetryAndExit() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // Clearing the active network makes the splash find no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity exited = App.launch();
        // The positive button exits, finishing the splash.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        App.waitFor(exited::isFinishing);

        Activity splash = App.launch();
        AlertDialog offline = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(offline.isShowing());
        // Retrying while still offline shows a fresh alert rather than proceeding.
        offline.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        App.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != offline);
        AlertDialog stillOffline = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(stillOffline.isShowing());

        // The network is restored before retrying, so the next intent opens the main screen.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        stillOffline.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals(MainActivity.class.getName(), App.next(splash).getComponent().getClassName());
    }
}
