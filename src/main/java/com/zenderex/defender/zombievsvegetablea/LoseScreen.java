/*
 * Shown once a living zombie gets past the lawn: it clears the lose flag, plays the lose sound and
 * draws the lose background each frame; a tap anywhere on the stage asks the manager for a new
 * play screen.
 */
package com.zenderex.defender.zombievsvegetablea;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zenderex.defender.zombievsvegetable.Zombie;
import com.zenderex.defender.zombievsvegetablec.Assets;

/**
 * Màn hình thua cuộc: the lose background and sound; a tap replays the level.
 */
public class LoseScreen extends BaseScreen {

    @Override
    public void show() {
        super.show();
        // Cleared on show, so the replayed level starts with the flag down.
        Zombie.checkLose = false;
        Assets.sound_lose.play();
        batch = new SpriteBatch();
        camera = new OrthographicCamera(800, 480);
        // Centring the 800x480 camera on (400, 240) puts world (0, 0) at the bottom-left corner,
        // so the background fills the view.
        camera.position.set(400, 240, 0);
        camera.update();
        stage.addListener(new ClickListener() {
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                Zombie.manager.createScreen(ManagerScreen.PlayScreen);
            }
        });
    }

    @Override
    public void render(float delta) {
        super.render(delta);
        batch.setProjectionMatrix(camera.combined);
        batch.begin();
        batch.draw(Assets.tr_bg_lose, 0, 0, 800, 480);
        batch.end();
        stage.draw();
    }
}
