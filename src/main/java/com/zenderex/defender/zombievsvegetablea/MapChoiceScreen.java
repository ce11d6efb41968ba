/*
 * Lets the player pick one of five maps with a tap and then starts play. show sets an 800 by 480
 * camera and stage and builds five islands. It also puts one click listener on the whole stage:
 * touchDown stores the map in Zombie.MAP by horizontal band, and touchUp asks the screen manager
 * for the play screen, which disposes this one. render draws the background and the islands, then
 * the stage, and requests the popup once through the static checkad.
 */
package com.zenderex.defender.zombievsvegetablea;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zenderex.defender.zombievsvegetable.Zombie;
import com.zenderex.defender.zombievsvegetableb.Island;
import com.zenderex.defender.zombievsvegetablec.Assets;

public class MapChoiceScreen extends BaseScreen {
    public static boolean checkad = false;
    Island dao1;
    Island dao2;
    Island dao3;
    Island dao4;
    Island dao5;

    public MapChoiceScreen() {
        super();
    }

    @Override
    public void show() {
        super.show();
        Zombie.request.showPopup();
        // checkad is cleared here, so the first render frame requests the popup a second time
        // after the call just above.
        checkad = false;
        // Clears the shared flag that MenuScreen sets when it moves to this screen.
        Zombie.nextscreen = false;
        batch = new SpriteBatch();
        // thiết lập camera
        camera = new OrthographicCamera(800, 480);
        ((OrthographicCamera) stage.getCamera()).setToOrtho(false,
                800, 480);
        // Centering at (400, 240) makes world coordinates run from (0, 0) at the bottom left to
        // (800, 480).
        camera.position.set(800 / 2, 480 / 2, 0);
        camera.update();
        stage.setViewport(800, 480, true);
        dao1 = new Island(Assets.tr_dao1, 1, 102, 141, 20, 40);
        dao2 = new Island(Assets.tr_dao1, 2, 212, 137, 170, 37);
        dao3 = new Island(Assets.tr_dao1, 3, 69, 86, 350, 65);
        dao4 = new Island(Assets.tr_dao1, 4, 139, 138, 495, 57);
        dao5 = new Island(Assets.tr_dao1, 5, 229, 131, 650, 40);

        // With catching off, the back key goes to Android instead of to the game.
        Gdx.input.setCatchBackKey(false);


        // Because the listener is on the stage, x and y arrive in 800 by 480 stage coordinates,
        // and a touch anywhere selects a map.
        stage.addListener(new ClickListener() {
            public boolean touchDown(InputEvent event, final float x, final float y, int pointer, int button) {
                // Each map takes a 160-wide band of x. For example, x = 250 selects map 2, and
                // x = 160 the band that starts there, map 2.
                if (x < 160) {
                    Zombie.MAP = 1;
                } else if (x >= 160 && x < 320) {
                    Zombie.MAP = 2;
                } else if (x >= 320 && x < 480) {
                    Zombie.MAP = 3;
                } else if (x >= 480 && x < 640) {
                    Zombie.MAP = 4;
                } else {
                    Zombie.MAP = 5;
                }
                // Returning the ClickListener result lets this listener receive the touchUp that
                // follows.
                return super.touchDown(event, x, y, pointer, button);
            }
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                super.touchDragged(event, x, y, pointer);
            }

            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Uses the MAP value set by touchDown; createScreen disposes this screen before
                // super.touchUp runs.
                Zombie.manager.createScreen(ManagerScreen.PlayScreen);
                super.touchUp(event, x, y, pointer, button);
            }
        });
    }
    @Override
    public void render(float delta) {

        super.render(delta);

        Gdx.input.setCatchBackKey(false);

        camera.update();
        stage.setViewport(800, 480, true);

        batch.setProjectionMatrix(camera.combined);

        batch.begin();

            // The background fills the whole 800 by 480 area before the islands are drawn over it.
            batch.draw(Assets.tr_bg_dao, 0, 0, 800, 480);
        dao1.draw(batch);
        dao2.draw(batch);
        dao3.draw(batch);
        dao4.draw(batch);
        dao5.draw(batch);

        // show quang cao man hinh dao chi 1 lan
        if (!checkad) {
            checkad = true;
            Zombie.request.showPopup();
        }

        // The batch must end before stage.draw, which begins its own batch.
        batch.end();
        stage.draw();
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
