package com.zenderex.defender.zombievsvegetablea;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * The screen that every screen of the game extends: an 800x480 stage that takes the input once
 * shown, and the batch and camera that the screen sets up in show.
 */
public class BaseScreen implements Screen {
    protected Stage stage = new Stage(800, 480, true);
    protected SpriteBatch batch;
    protected OrthographicCamera camera;

    @Override
    public void show() {
        Gdx.input.setInputProcessor(stage);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        stage.act(delta);
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void hide() {
    }

    /**
     * A screen is disposed from its own render or input callbacks, so the stage and batch go on the
     * next frame, once the screen has finished this one.
     */
    @Override
    public void dispose() {
        final Stage oldStage = stage;
        final SpriteBatch oldBatch = batch;
        Gdx.app.postRunnable(new Runnable() {
            public void run() {
                oldStage.dispose();
                if (oldBatch != null) oldBatch.dispose();
            }
        });
    }
}
