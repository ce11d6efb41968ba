/*
 * Drives the menu and the island map through taps and frames. The first test follows the play
 * button from its pressed image to a countdown k that falls as the menu's time grows while the
 * zombie animations load, and then to the map once time reaches 30. The second wraps Requers to
 * count popups, then checks which island MAP a tap in each band of the map picks.
 */
package com.zenderex.defender.zombievsvegetablea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zenderex.defender.zombievsvegetable.Phone;
import com.zenderex.defender.zombievsvegetable.Requers;
import com.zenderex.defender.zombievsvegetable.Zombie;
import com.zenderex.defender.zombievsvegetablec.Assets;

import org.junit.Test;

public class MenuAndMapTest extends GameTest {

    @Test
    public void playShowsThePressedImageThenCountsDownWhileZombiesLoadThenOpensTheMap() {
        MenuScreen menu = (MenuScreen) screen();
        touch(MotionEvent.ACTION_DOWN, 400, 200);
        // While pressed, the pressed image sits on the button at x 300; the release moves it off
        // to -1000 and starts k at 30.
        assertEquals(300, menu.btn_play2.getX(), 0);
        touch(MotionEvent.ACTION_UP, 400, 200);
        assertEquals(-1000, menu.btn_play2.getX(), 0);
        assertEquals(30, menu.k);
        // The zombie animations are already loaded when the release is handled.
        assertNotNull(Assets.animation_zoom_police_walk);
        // The pairs fit k = 30 - (int) time: 12.5 gives 18 and 29.5 gives 1, and the menu stays
        // until time reaches 30.
        menu.time = 12.5f;
        Phone.frames(1);
        assertEquals(18, menu.k);
        menu.time = 29.5f;
        Phone.frames(1);
        assertEquals(1, menu.k);
        assertSame(menu, screen());
        menu.time = 30;
        Phone.frames(1);
        assertTrue(screen() instanceof MapChoiceScreen);
    }

    @Test
    public void theMapShowsThePopupOncePerVisitAndATapPicksTheIslandOfItsBand() {
        final int[] popups = {0};
        final Requers activity = Zombie.request;
        // Forwards every call to the activity and only counts the popups, so ads behave as in the
        // other tests.
        Zombie.request = new Requers() {
            public void showPopup() { popups[0]++; activity.showPopup(); }
            public void hideAdmob() { activity.hideAdmob(); }
            public void showAdmob() { activity.showAdmob(); }
            public boolean checkUpdate() { return activity.checkUpdate(); }
            public void showUpdate() { activity.showUpdate(); }
            public String getPackageUpdate() { return activity.getPackageUpdate(); }
        };
        try {
            Zombie.manager.createScreen(ManagerScreen.MapScreen);
            Phone.frames(10);
            // once as it shows, once on its first frame
            assertEquals(2, popups[0]);
        } finally {
            // Zombie.request is static, so the wrapper is removed even when the assertion fails.
            Zombie.request = activity;
        }
        MapChoiceScreen map = (MapChoiceScreen) screen();
        // The root's first listener picks the island by band; calling touchDown directly skips the
        // input path.
        ClickListener bands = (ClickListener) map.stage.getRoot().getListeners().get(0);
        for (int x : new int[] {160, 320, 480}) {
            bands.touchDown(new InputEvent(), x, 240, 0, 0);
            // At a band's edge either neighbour is accepted: x 160 may give island 1 or 2.
            assertTrue("x " + x, Zombie.MAP == x / 160 || Zombie.MAP == x / 160 + 1);
        }
        // Taps well inside each band: x 100 picks 1, 250 picks 2, 400 picks 3, 560 picks 4 and 700
        // picks 5.
        int[][] taps = {{100, 1}, {250, 2}, {400, 3}, {560, 4}, {700, 5}};
        for (int[] t : taps) {
            // A fresh map screen is needed each time because the previous tap left for play.
            Zombie.manager.createScreen(ManagerScreen.MapScreen);
            Phone.frames(1);
            tap(t[0], 240);
            assertEquals("x " + t[0], t[1], Zombie.MAP);
            assertTrue(screen() instanceof PlayScreen);
        }
    }
}
