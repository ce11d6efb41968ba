/*
 * Shows the start menu with a play button and, after a tap, a 30 second countdown before the map
 * choice screen opens. show loads the plant animations if they are not loaded yet, sets the 800 by
 * 480 camera and stage, and adds the play button along with a pressed image parked off screen. A
 * tap swaps in the pressed image and sets checktapplay; on release both images move off screen.
 * While the countdown runs, render loads the zombie assets once and at 30 seconds switches to the
 * map screen.
 */
package com.zenderex.defender.zombievsvegetablea;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zenderex.defender.zombievsvegetable.Zombie;
import com.zenderex.defender.zombievsvegetableb.Number2;
import com.zenderex.defender.zombievsvegetablec.Assets;

/**
 * Hàm MenuScreen : Màn hình lựa chọn PLAY.
 */
public class MenuScreen extends BaseScreen {
    Number2 number;
    Image btn_play;
    Image btn_play2;
    float time = 0;
    float time1 = 0;

    int k = 1;
    boolean checktapplay = false;


    public MenuScreen() {
        super();

    }

    @Override
    public void show() {
        super.show();
        Gdx.input.setCatchBackKey(false);
        // Resets the map screen's shared static popup flag.
        MapChoiceScreen.checkad = false;
        // loadPlant is static, so the plant animations load once per process, not on every menu
        // show.
        if (!Zombie.loadPlant) {
            Zombie.loadPlant = true;
            Assets.animationPlant();
        }


        batch = new SpriteBatch();
        // thiết lập camera
        camera = new OrthographicCamera(800, 480);
        ((OrthographicCamera) stage.getCamera()).setToOrtho(false,
                800, 480);
        camera.position.set(800 / 2, 480 / 2, 0);
        camera.update();
        stage.setViewport(800, 480, true);

        btn_play = new Image(Assets.tr_btn_play);
        btn_play.setBounds(300, 100, 200, 200);
        stage.addActor(btn_play);
        btn_play2 = new Image(Assets.tr_btn_play2);
        // Parked at (-1000, -1000) so the pressed image stays off screen until a tap.
        btn_play2.setX(-1000);
        btn_play2.setY(-1000);
        stage.addActor(btn_play2);
        number = new Number2(Assets.number_1, 2, 15, 15, 360, 120);

        time = 0;
        btn_play.addListener(new ClickListener() {
            public boolean touchDown(InputEvent event, final float x, final float y, int pointer, int button) {
                checktapplay = true;
                System.gc();
                // Same bounds as btn_play, so the pressed image covers it while the finger is
                // down.
                btn_play2.setBounds(300, 100, 200, 200);
                return super.touchDown(event, x, y, pointer, button);
            }

            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // Moving both images off screen removes the button, so a second tap cannot land on
                // it and the countdown keeps running from the first tap.
                btn_play2.setX(-1000);
                btn_play2.setY(-1000);
                btn_play.setX(-1000);
                btn_play.setY(-1000);
            }
        });
    }

    /**
     * Hàm render : render hàm có thiết lập camera
     *
     * @param delta thời gian.
     */
    @Override
    public void render(float delta) {

        super.render(delta);
        time1 += Gdx.graphics.getDeltaTime();
        camera.update();
        stage.setViewport(800, 480, true);

        batch.setProjectionMatrix(camera.combined);

        batch.begin();

        batch.draw(Assets.tr_bg, 0, 0, 800, 480);
        batch.end();
        stage.draw();
        Gdx.input.setCatchBackKey(false);
        // checktapplay is only ever set to true in this class, so once the button is tapped the
        // countdown runs on every frame.
        if (checktapplay) {
            time += Gdx.graphics.getDeltaTime();
            // The countdown shows 30 minus the whole seconds since the tap. For example, time 12.7
            // gives k = 18. Once the result would reach 0, k stays at its last value of 1.
            if (30 - (int) (time) > 0) {
                k = 30 - (int) (time);
            }
            batch.begin();
            // Drawn after stage.draw in its own begin and end pair, so the number appears over the
            // menu.
            number.draw(batch, k);
            batch.end();
            if (time >= 30) {
                // createScreen disposes this screen and runs MapChoiceScreen.show, which sets
                // nextscreen to false; the line below then sets it to true, so it ends up true
                // after the switch.
                Zombie.manager.createScreen(ManagerScreen.MapScreen);
                if (!Zombie.nextscreen) {
                    Zombie.nextscreen = true;
                }
            } else if (!Zombie.load_z0) {
                Assets.zombies();
                Zombie.load_z0 = true;
            }
        }
    }

    @Override
    public void hide() {
        super.hide();

    }

    @Override
    public void pause() {
        super.pause();
    }

    @Override
    public void resize(int width, int height) {
        super.resize(width, height);
    }

    @Override
    public void resume() {
        super.resume();
    }

    @Override
    public void dispose() {
        super.dispose();
    }
}
