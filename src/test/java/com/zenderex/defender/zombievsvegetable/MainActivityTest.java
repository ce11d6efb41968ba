/*
 * Starts the activity the way a phone would and checks its setup: a full-screen window, the game
 * view above a banner held to the bottom, a preloaded popup ad and the menu screen. It then checks
 * that the Requers calls show or request a popup and hide or show the banner, that installed
 * packages are told apart, that a link opens by ACTION_VIEW, and that back leaves the activity
 * open.
 */
package com.zenderex.defender.zombievsvegetable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.zenderex.defender.zombievsvegetablea.GameTest;
import com.zenderex.defender.zombievsvegetablea.MenuScreen;

import org.junit.Test;

public class MainActivityTest extends GameTest {

    @Test
    public void startsFullScreenWithTheGameAboveTheBannerAndOpensOnTheMenu() {
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        RelativeLayout layout = layout();
        assertEquals(2, layout.getChildCount());
        assertSame(activity.gameView, layout.getChildAt(0));
        assertSame(activity.adView, layout.getChildAt(1));
        RelativeLayout.LayoutParams banner = (RelativeLayout.LayoutParams) activity.adView.getLayoutParams();
        assertEquals(RelativeLayout.TRUE, banner.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        // The InterstitialAd on the test class path loads as soon as it is requested, so this
        // proves a load was requested at start.
        assertTrue(activity.interstitial.isLoaded());
        assertTrue(screen() instanceof MenuScreen);
        assertTrue("the screen's metrics stay whole", activity.getResources().getDisplayMetrics().heightPixels > 20);
    }

    @Test
    public void popupShowsALoadedAdElseRequestsOneAndTheBannerHidesAndShows() {
        Zombie.request.showPopup();
        // Showing the ad uses it up; the second call finds none loaded and requests one, which
        // loads at once.
        assertFalse("the loaded ad is shown and used up", activity.interstitial.isLoaded());
        Zombie.request.showPopup();
        assertTrue("with none loaded, one is requested", activity.interstitial.isLoaded());
        Zombie.request.hideAdmob();
        assertEquals(View.INVISIBLE, activity.adView.getVisibility());
        Zombie.request.showAdmob();
        assertEquals(View.VISIBLE, activity.adView.getVisibility());
    }

    @Test
    public void tellsInstalledAppsOpensLinksAndIgnoresBack() {
        // The app's own package is always installed, and the example package never is.
        assertTrue(MainActivity.isInstalled(activity, activity.getPackageName()));
        assertFalse(MainActivity.isInstalled(activity, "com.example.absent"));
        activity.openDownload("market://details?id=com.example.absent");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("market://details?id=com.example.absent"), intent.getData());
        // Back is swallowed, so the activity does not start finishing.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
    }
}
