package com.zenderex.defender.zombievsvegetablea;

import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.badlogic.gdx.Screen;
import com.zenderex.defender.zombievsvegetable.Constant;
import com.zenderex.defender.zombievsvegetable.MainActivity;
import com.zenderex.defender.zombievsvegetable.Phone;
import com.zenderex.defender.zombievsvegetable.Zombie;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the game as Android does, on the phone stand-in, and touches it as a player would. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
    protected MainActivity activity;

    @Before
    public void startGame() {
        // the game's state is static and outlives each test's activity
        Zombie.MAP = 1;
        Zombie.LEVEL_MAP1 = Zombie.LEVEL_MAP2 = Zombie.LEVEL_MAP3 = Zombie.LEVEL_MAP4 = Zombie.LEVEL_MAP5 = 1;
        Zombie.checkPass = Zombie.checkLose = false;
        Constant.CHOICE = -100;
        Constant.deta_velocity = 0;
        activity = Phone.start();
        Phone.frames(1);
    }

    protected static Screen screen() {
        return Zombie.manager.getScreen();
    }

    protected RelativeLayout layout() {
        return (RelativeLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** A finger at a point of the 800x480 stage (y up); the game takes it on the next frame. */
    protected void touch(int action, float x, float y) {
        layout().getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 480 - y, 0));
        Phone.frames(1);
    }

    protected void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    /** From the menu through the countdown and the island of the map, to the lawn after its intro pan. */
    protected PlayScreen play(int map) {
        tap(400, 200);
        ((MenuScreen) screen()).time = 30;
        Phone.frames(1);
        tap(160 * map - 80, 240);
        Phone.frames(400);
        return (PlayScreen) screen();
    }
}
