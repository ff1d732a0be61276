package com.callevex.games.freegames.allgames.newgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.callevex.games.freegames.allgames.newgame.Activity.MainActivity;
import com.callevex.games.freegames.allgames.newgame.Fragment.HomeFragment;
import com.callevex.games.freegames.allgames.newgame.Utils.AdsSharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashStoresTheAdConfigurationThenOpensTheMainScreen() {
        Activity splash = App.launch();
        MainActivity main = App.follow(splash);

        assertEquals("test-fb-interstitial", AdsSharedPreferences.getSettingModel(splash).getFb_interstitial_placementID());
        assertTrue(splash.isFinishing());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof HomeFragment);
    }
}
