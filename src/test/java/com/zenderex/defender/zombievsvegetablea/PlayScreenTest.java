/*
 * Plays the lawn through GameTest's taps and frames, setting PlayScreen fields to reach each case
 * quickly. Helpers turn lawn coordinates into stage taps, fill a slot's cooldown and buy its plant
 * for a cell, and add a zombie to a row. The tests cover the level table of zombie kinds and
 * slots, prices and taken cells, the shovel, sunflower suns, shooting and death, zombie timing and
 * speed, passing, losing and the pause panel.
 */
package com.zenderex.defender.zombievsvegetablea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.TimeUtils;
import com.zenderex.defender.zombievsvegetable.Constant;
import com.zenderex.defender.zombievsvegetable.Phone;
import com.zenderex.defender.zombievsvegetable.Zombie;
import com.zenderex.defender.zombievsvegetableb.Plant;
import com.zenderex.defender.zombievsvegetableb.Sun;
import com.zenderex.defender.zombievsvegetableb.Zoombie;
import com.zenderex.defender.zombievsvegetablec.Assets;

import org.junit.Test;

public class PlayScreenTest extends GameTest {

    /** The settled camera shows the lawn's world 100 px to the left of the stage. */
    private void tapWorld(float x, float y) {
        tap(x - 100, y);
    }

    private void tapCell(PlayScreen s, int col, int row) {
        // arrayRectangle is indexed [col][row]; tapping the centre keeps the tap clear of the
        // cell's edges.
        Rectangle cell = s.arrayRectangle[col][row];
        tapWorld(cell.x + cell.width / 2, cell.y + cell.height / 2);
    }

    private void tapSlot(int slot) {
        // Slots run right to left along y 450, 83 px apart: slot 0 at world x 790, slot 1 at 707
        // and slot 3 at 541.
        tapWorld(790 - 83 * slot, 450);
    }

    /** Fills the slot's cooldown, as play time would, then buys its plant for a cell. */
    private Plant plant(PlayScreen s, int slot, int col, int row) {
        // At 75 a slot's cooldown counts as full; at 74 it stays dark.
        s.arrayTimeItem[slot] = 75;
        Phone.frames(1);
        tapSlot(slot);
        tapCell(s, col, row);
        // This is the new plant only when the buy succeeded, so tests that expect a failure check
        // the list size instead.
        return s.arrayPlants.get(s.arrayPlants.size() - 1);
    }

    private Zoombie zombie(PlayScreen s, int row) {
        s.generationZooombies(0, row);
        return s.arrayZoombies.get(s.arrayZoombies.size() - 1);
    }

    @Test
    public void theMapsLevelSetsZombieKindsAndSlotsWith50CoinsAfterTheIntroPan() {
        Zombie.LEVEL_MAP3 = 1;
        Constant.COINS = 0;
        PlayScreen s = play(3);
        assertEquals(1, Zombie.LEVEL_MAP);
        assertEquals(3, s.count_zombie);
        assertEquals(3, s.arrayItem.length);
        // Coins start at 50 whatever they were before the level.
        assertEquals(50, Constant.COINS);
        assertTrue(Assets.sound_bg.isPlaying() && Assets.sound_bg.isLooping());
        // The pan ends with the camera at x 500, which is why lawn taps shift by 100 (500 - 400).
        assertEquals(500, s.camera.position.x, 0);
        assertTrue(s.check);
        // map, level, zombie kinds, slots
        int[][] table = {{1, 1, 1, 2}, {1, 4, 3, 3}, {2, 3, 1, 2}, {4, 2, 4, 3}, {5, 1, 5, 4}, {5, 6, 5, 5}, {3, 10, 6, 5}};
        for (int[] row : table) {
            Zombie.MAP = row[0];
            Zombie.LEVEL_MAP1 = Zombie.LEVEL_MAP2 = Zombie.LEVEL_MAP3 = Zombie.LEVEL_MAP4 = Zombie.LEVEL_MAP5 = row[1];
            // createScreen returns the new screen, so each row checks only its construction,
            // without the pan or any taps.
            s = (PlayScreen) Zombie.manager.createScreen(ManagerScreen.PlayScreen);
            assertEquals("map " + row[0] + " level " + row[1], row[2], s.count_zombie);
            assertEquals("map " + row[0] + " level " + row[1], row[3], s.n);
        }
    }

    @Test
    public void aLitSlotIsPickedAndPlantedOnAFreeCellForItsPrice() {
        Zombie.LEVEL_MAP1 = 5;
        PlayScreen s = play(1);
        // Slot 1 at 74 stays dark on cooldown; slot 0 is full but dark because its 100 coins
        // exceed the 50 held, so tapping it picks nothing.
        s.arrayTimeItem[1] = 74;
        s.arrayTimeItem[0] = 75;
        Phone.frames(1);
        assertEquals("cooldown not full", s.arrayItem[1].DARK, s.arrayItem[1].state);
        assertEquals("50 coins do not cover 100", s.arrayItem[0].DARK, s.arrayItem[0].state);
        tapSlot(0);
        assertEquals(-100, Constant.CHOICE);

        // Slot 1's plant costs all 50 coins: it takes cell (2, 1), marks the cell in arrayChecks,
        // darkens the slot and clears the choice.
        Plant flower = plant(s, 1, 2, 1);
        assertEquals(1, s.arrayPlants.size());
        assertEquals(2, flower.col);
        assertEquals(1, flower.row);
        assertTrue(s.arrayChecks[2][1]);
        assertEquals(0, Constant.COINS);
        assertEquals(s.arrayItem[1].DARK, s.arrayItem[1].state);
        assertEquals(-100, Constant.CHOICE);

        Constant.COINS = 100;
        // A taken cell refuses the plant but keeps the choice and the coins, so the next tap on a
        // free cell plants it without picking the slot again.
        plant(s, 0, 2, 1);
        assertEquals("a taken cell takes no other plant", 1, s.arrayPlants.size());
        assertEquals(100, Constant.COINS);
        tapCell(s, 3, 1);
        assertEquals(2, s.arrayPlants.size());
        assertEquals(0, Constant.COINS);

        // Type 3 costs 175: with 120 coins its slot stays dark and the taps change nothing; with
        // exactly 175 the buy leaves 0.
        Constant.COINS = 120;
        s.arrayTimeItem[3] = 75;
        Phone.frames(1);
        assertEquals("120 coins do not cover type 3's 175", s.arrayItem[3].DARK, s.arrayItem[3].state);
        tapSlot(3);
        tapCell(s, 4, 1);
        assertEquals(2, s.arrayPlants.size());
        assertEquals(120, Constant.COINS);
        Constant.COINS = 175;
        plant(s, 3, 4, 1);
        assertEquals(3, s.arrayPlants.size());
        assertEquals(0, Constant.COINS);
    }

    @Test
    public void theShovelTogglesAndDigsUpAPlantFreeingItsCellAndItsEaters() {
        PlayScreen s = play(1);
        // The shovel is at world (535, 455): one tap arms it with CHOICE -1 and a second disarms
        // it back to -100.
        tapWorld(535, 455);
        assertEquals(s.xeng.active, s.xeng.state);
        assertEquals(-1, Constant.CHOICE);
        tapWorld(535, 455);
        assertEquals(s.xeng.normal, s.xeng.state);
        assertEquals(-100, Constant.CHOICE);

        Plant flower = plant(s, 1, 2, 1);
        Zoombie eater = zombie(s, 1);
        // Forced to eat in the plant's column, so the dig must send it back to walking.
        eater.col = 2;
        eater.state = eater.eat;
        tapWorld(535, 455);
        tapWorld(flower.getX() + 20, flower.getY() + 20);
        assertTrue(s.arrayPlants.isEmpty());
        assertFalse(s.arrayChecks[2][1]);
        assertEquals(eater.walk, eater.state);
        assertEquals(s.xeng.normal, s.xeng.state);
    }

    @Test
    public void aSunflowersSunTappedFliesToTheBoardFor25Coins() {
        PlayScreen s = play(1);
        Plant flower = plant(s, 1, 2, 1);
        // Forty frames give the sunflower time to drop one sun.
        Phone.frames(40);
        assertEquals(1, flower.arraySun.size());
        Sun sun = flower.arraySun.get(0);
        // A tap on the sun starts its flight, and after 40 frames it has left the list: 50 coins,
        // less the flower's 50, plus 25 makes 25.
        tapWorld(sun.getX() + 25, sun.getY() + 25);
        assertEquals(sun.fly, sun.state);
        Phone.frames(40);
        assertTrue(flower.arraySun.isEmpty());
        assertEquals(25, Constant.COINS);
    }

    @Test
    public void aShooterFiresAtAZombieInItsRowEachBulletHitsOnceAndTheZombieDiesAndLeaves() throws Exception {
        PlayScreen s = play(1);
        Constant.COINS = 100;
        Plant shooter = plant(s, 0, 2, 1);
        // A zombie in another row shows that bullets stay in their own row.
        Zoombie other = zombie(s, 3);
        Zoombie target = zombie(s, 1);
        // With two blood, each hit shows as a single step down.
        target.bloodZoombie = 2;
        // within reach of the bullets, which go as far as x 800
        target.setX(600);
        Phone.frames(1);
        assertEquals(shooter.SHOOT, shooter.state);
        // The first bullet hits within 150 frames and takes exactly one blood.
        Phone.frames(150);
        assertEquals(1, target.bloodZoombie);
        assertEquals(Constant.blood_z0, other.bloodZoombie);
        // Fires one more bullet by hand for the second hit.
        shooter.generationBullet(1);
        Phone.frames(150);
        assertEquals(0, target.bloodZoombie);
        assertEquals(target.die, target.state);
        // Leaving after death also needs real time to pass, so the loop sleeps between frames, up
        // to 5 s.
        long end = TimeUtils.millis() + 5000;
        while (s.arrayZoombies.contains(target) && TimeUtils.millis() < end) {
            Phone.frames(1);
            Thread.sleep(20);
        }
        assertFalse(s.arrayZoombies.contains(target));
        assertTrue(s.arrayZoombies.contains(other));
    }

    @Test
    public void zombiesEnterAfter40sWalkEatAPlantToDeathAndSpeedUpAsTheBarFills() {
        PlayScreen s = play(1);
        // At time 40 the first zombie enters on the next frame: type 0, walking, with the coming
        // sound.
        s.time = 40;
        Phone.frames(1);
        assertEquals(1, s.arrayZoombies.size());
        Zoombie first = s.arrayZoombies.get(0);
        assertEquals(0, first.type);
        assertEquals(first.walk, first.state);
        assertTrue(Assets.sound_zombie_coming.isPlaying());

        // A bar time of 200 sets the spawn interval to 10000 and makes zombies created afterwards
        // faster.
        s.loadingbar.time = 200;
        Phone.frames(1);
        assertEquals(10000, Constant.timegenrationZoombie);
        Zoombie quicker = zombie(s, first.row);
        float x1 = first.getX(), x2 = quicker.getX();
        Phone.frames(10);
        // Speeds are per frame: 0.08 for the old zombie and 0.13 for the new, so 10 frames move
        // them 0.8 and 1.3.
        assertEquals("its speed once a frame", 10 * 0.08f, x1 - first.getX(), 0.01f);
        assertEquals("made after the bar filled, it moves quicker", 10 * 0.13f, x2 - quicker.getX(), 0.01f);

        Plant flower = plant(s, 1, 2, 1);
        Zoombie eater = zombie(s, 1);
        // Twenty px into cell (2, 1) puts the eater in column 2 and makes it eat within two
        // frames.
        eater.setX(s.arrayRectangle[2][1].x + 20);
        Phone.frames(2);
        assertEquals(2, eater.col);
        assertEquals(eater.eat, eater.state);
        // 1100 frames are enough for the eating to kill the plant, free its cell and set the eater
        // walking again.
        Phone.frames(1100);
        assertEquals(flower.DIE, flower.state);
        assertFalse(s.arrayChecks[2][1]);
        assertEquals(eater.walk, eater.state);
    }

    @Test
    public void aFullBarRaisesTheMapsLevelByOneThenOpensTheMap() {
        PlayScreen s = play(2);
        Zoombie walker = zombie(s, 1);
        // A bar time of 301 passes the level: checkPass rises, zombies freeze, and only map 2's
        // level goes to 2.
        s.loadingbar.time = 301;
        Phone.frames(1);
        float x = walker.getX();
        Phone.frames(10);
        assertTrue(Zombie.checkPass);
        assertEquals("zombies stand still once the level is passed", x, walker.getX(), 0);
        assertEquals(2, Zombie.LEVEL_MAP2);
        assertEquals(1, Zombie.LEVEL_MAP1);
        assertSame(s, screen());
        // Backdating timepass by 5000 ms lets the next frame open the map and clear checkPass.
        s.timepass = TimeUtils.millis() - 5000;
        Phone.frames(1);
        assertTrue(screen() instanceof MapChoiceScreen);
        assertFalse(Zombie.checkPass);
    }

    @Test
    public void aLivingZombiePastTheLawnLosesAndATapReplays() {
        PlayScreen s = play(1);
        // A dying zombie at x 100, past the lawn, does not lose the game; a living one there does
        // within two frames.
        Zoombie dying = zombie(s, 2);
        dying.state = dying.die;
        dying.setX(100);
        Phone.frames(2);
        assertSame(s, screen());
        zombie(s, 2).setX(100);
        Phone.frames(2);
        assertTrue(screen() instanceof LoseScreen);
        assertFalse(Zombie.checkLose);
        assertTrue(Assets.sound_lose.isPlaying());
        // The lose screen's tap replays, and the lose sound has stopped by then.
        tap(400, 240);
        assertTrue(screen() instanceof PlayScreen);
        assertFalse(Assets.sound_lose.isPlaying());
    }

    @Test
    public void pauseShowsThePanelFreezesPlayAndItsButtonsCancelRestartAndExit() {
        PlayScreen s = play(1);
        s.time = 10;
        // The pause button is at stage (50, 40).
        tap(50, 40);
        assertTrue(s.checkpause);
        float cooldown = s.arrayTimeItem[0], bar = s.loadingbar.time;
        // While paused, time 40 spawns nothing and neither the cooldown nor the bar moves; the
        // panel's exit, restart and cancel sit at x 240, 335 and 435.
        s.time = 40;
        Phone.frames(5);
        assertEquals(240, s.exitmap.getX(), 0);
        assertEquals(335, s.restartgame.getX(), 0);
        assertEquals(435, s.cancelmap.getX(), 0);
        assertEquals(40, s.time, 0);
        assertEquals(cooldown, s.arrayTimeItem[0], 0);
        assertEquals(bar, s.loadingbar.time, 0);
        assertTrue(s.arrayZoombies.isEmpty());

        // Cancel at (480, 200) resumes play, so time runs past 40 again.
        tap(480, 200);
        assertFalse(s.checkpause);
        assertTrue(s.time > 40);

        tap(50, 40);
        // Restart at (380, 200) builds a new play screen.
        tap(380, 200);
        assertNotSame(s, screen());
        assertTrue(screen() instanceof PlayScreen);

        tap(50, 40);
        // Exit at (285, 200) opens the map.
        tap(285, 200);
        assertTrue(screen() instanceof MapChoiceScreen);
    }
}
