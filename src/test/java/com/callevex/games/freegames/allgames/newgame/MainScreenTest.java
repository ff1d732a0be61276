/*
 * Tests of the main activity's bottom bar, toolbar buttons and back dialog, plus helpers shared by
 * the other test classes. main builds a fully set-up main activity, and tab clicks a bottom-bar
 * item and returns the fragment then in the frame. onlyABrowserFor makes intent resolution strict,
 * with a browser for one page only. On back, the rate dialog's positive button opens the store,
 * falling back to the web page, and its negative button opens the more-apps screen and finishes
 * the activity.
 */
package com.callevex.games.freegames.allgames.newgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.callevex.games.freegames.allgames.newgame.Activity.MainActivity;
import com.callevex.games.freegames.allgames.newgame.Activity.MoreAppsActivity;
import com.callevex.games.freegames.allgames.newgame.Fragment.AccountFragment;
import com.callevex.games.freegames.allgames.newgame.Fragment.CategoryFragment;
import com.callevex.games.freegames.allgames.newgame.Fragment.GamesFragment;
import com.callevex.games.freegames.allgames.newgame.Fragment.HomeFragment;
import com.callevex.games.freegames.allgames.newgame.Fragment.PopularGameFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The web store page for this app's package, used when the market intent cannot be resolved.
     */
    static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.callevex.games.freegames.allgames.newgame";

    static MainActivity main() {
        // setup drives the activity through create, start, resume and visible, so its views and
        // first fragment exist on return.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static Fragment tab(MainActivity main, int index) {
        ((ViewGroup) main.findViewById(R.id.bnv_Main)).getChildAt(index).performClick();
        // The frame is read only after a wait, so it reflects the tapped tab.
        App.waitFor(() -> true);
        return main.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    /** Lets only resolvable activities start, with a browser installed for the given page. */
    static void onlyABrowserFor(String page) {
        // With checks on, starting an intent that no activity matches fails instead of being
        // recorded.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // The browser is registered for a plain view intent of the page with no package, so an
        // intent bound to another package still finds no match.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser);
    }

    @Test
    public void bottomBarShowsEachTabAndTheToolbarOpensCustomTabs() {
        MainActivity main = main();
        // Home is the starting fragment before any tap, and index 2 returns to it.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof HomeFragment);
        assertTrue(tab(main, 0) instanceof PopularGameFragment);
        assertTrue(tab(main, 1) instanceof CategoryFragment);
        assertTrue(tab(main, 3) instanceof GamesFragment);
        assertTrue(tab(main, 4) instanceof AccountFragment);
        assertTrue(tab(main, 2) instanceof HomeFragment);

        main.findViewById(R.id.qureka_btn_layout).performClick();
        Intent qureka = App.next(main);
        assertEquals("https://244.win.qureka.com/", qureka.getDataString());
        assertEquals("com.android.chrome", qureka.getPackage());
        main.findViewById(R.id.game_zop_btn_layoout).performClick();
        assertEquals("https://www.gamezop.com/?id=YOUR_GAMEZOP_ID", App.next(main).getDataString());
    }

    @Test
    public void backOffersRateWithAWebFallbackAndExitToMoreApps() {
        MainActivity main = main();
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        // Activity checks are still off here, so the market intent is simply recorded as started.
        assertEquals("market://details?id=com.callevex.games.freegames.allgames.newgame", App.next(main).getDataString());

        // With only a browser for the web page, the market intent cannot resolve and the web store
        // page is opened instead.
        onlyABrowserFor(STORE_PAGE);
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        assertEquals(STORE_PAGE, App.next(main).getDataString());

        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(android.R.id.button2).performClick();
        assertEquals(MoreAppsActivity.class.getName(), App.next(main).getComponent().getClassName());
        // Choosing the more-apps exit both finishes main and dismisses the dialog.
        assertTrue(main.isFinishing());
        assertTrue(!dialog.isShowing());
    }
}
