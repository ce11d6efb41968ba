/*
 * Runs the game on libGDX: create loads the map, bullet and sound assets and then builds the
 * screen manager, and each later callback goes to whichever screen the manager returns at that
 * moment. The static fields are state that the screens read and write through this class: the
 * picked island, each island's level, the pass and lose flags and the platform's Requers. They
 * outlive one activity, which is why GameTest resets them before each test.
 */
package com.zenderex.defender.zombievsvegetable;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.zenderex.defender.zombievsvegetablea.ManagerScreen;
import com.zenderex.defender.zombievsvegetablec.Assets;

/**
 * The libGDX game: it keeps the state that the screens share and hands every callback to the
 * screen that the manager shows.
 */
public class Zombie implements ApplicationListener {
    public static Requers request;
    public static ManagerScreen manager;
    public static int MAP = 1;
    public static int LEVEL_MAP = 1;
    public static int LEVEL_MAP1 = 1;
    /**
     * LEVEL_MAP1 to LEVEL_MAP5 keep each island's level, and passing a level raises only the
     * played island's counter.
     */
    public static int LEVEL_MAP2 = 1;
    public static int LEVEL_MAP3 = 1;
    public static int LEVEL_MAP4 = 1;
    public static int LEVEL_MAP5 = 1;
    public static boolean nextscreen = false;
    public static boolean loadPlant = false;
    public static boolean load_z0 = false;
    public static boolean loadItem = false;
    public static boolean checkPass = false;
    public static boolean checkLose = false;

    public Zombie(Requers request) {
        Zombie.request = request;
    }

    @Override
    public void create() {
        Assets.loadMap();
        Assets.loadBullet();
        Assets.sound();
        manager = new ManagerScreen();
    }

    @Override
    public void render() {
        manager.getScreen().render(Gdx.graphics.getDeltaTime());
    }

    @Override
    public void resize(int width, int height) {
        manager.getScreen().resize(width, height);
    }

    @Override
    public void pause() {
        manager.getScreen().pause();
    }

    @Override
    public void resume() {
        manager.getScreen().resume();
    }

    @Override
    public void dispose() {
        manager.getScreen().dispose();
    }
}
