/*
 * Tests of the more-apps screen, reached the way a user reaches it: back on the main screen, then
 * the dialog's negative button. The screen lists six apps whose taps send a view intent for a
 * store page. Its own back dialog either finishes it or returns to the main screen.
 */
package com.callevex.games.freegames.allgames.newgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.callevex.games.freegames.allgames.newgame.Activity.MainActivity;
import com.callevex.games.freegames.allgames.newgame.Activity.MoreAppsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {

    static MoreAppsActivity moreApps() {
        MainActivity main = MainScreenTest.main();
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button2).performClick();
        // Follows the intent the main activity started after the exit choice.
        return App.follow(main);
    }

    @Test
    public void sixAppsOpenTheirStorePages() {
        MoreAppsActivity more = moreApps();
        RecyclerView apps = more.findViewById(R.id.more_apps_recyclerview);
        assertEquals(6, apps.getAdapter().getItemCount());
        // Index 2 is the third of the six apps, and the same row is tapped below.
        assertEquals("Squid Game 2021", App.texts(apps, R.id.install_app_name).get(2));
        App.click(apps, 2, R.id.install_app_layout);
        Intent store = App.next(more);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.squidgame.freegames.newgame2021", store.getDataString());
    }

    @Test
    public void backAsksToLeaveOrToReturnToTheMainScreen() {
        MoreAppsActivity stay = moreApps();
        stay.onBackPressed();
        // The negative button goes back to the main screen and still finishes this one.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button2).performClick();
        assertEquals(MainActivity.class.getName(), App.next(stay).getComponent().getClassName());
        assertTrue(stay.isFinishing());

        MoreAppsActivity leave = moreApps();
        leave.onBackPressed();
        // The positive button only finishes the screen.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        assertTrue(leave.isFinishing());
    }
}
