// The start command's entry (README): it starts the game on Robolectric as Android would, plays
// the GL thread's part for a moment and prints the screen that the game shows. Not a test.
package com.zenderex.defender.zombievsvegetable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartOnPhone {

    @Test
    public void start() {
        Phone.start();
        Phone.frames(30);
        System.out.println("The game shows " + Zombie.manager.getScreen().getClass().getSimpleName());
    }
}
