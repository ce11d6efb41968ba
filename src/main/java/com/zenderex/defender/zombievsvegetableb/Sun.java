/*
 * A collectable sun sprite. While its state is normal, update drops it along a parabola with a
 * one-pixel random sideways jitter, and setFly moves it toward a target in fixed steps.
 */
package com.zenderex.defender.zombievsvegetableb;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.zenderex.defender.zombievsvegetablec.Assets;

import java.util.Random;

public class Sun extends Sprite{
    TextureRegion texture;
    public int state = 0;
    public int normal = 0;
    public int fly = 1;
    float speed = 1000;
    public boolean checksound = false;
    public boolean check=false;
    public Sun(TextureRegion texture, float width, float height, float x, float y) {
        super(texture);
        this.setPosition(x, y);
        this.setBounds(x, y, width, height);
        startX = x;
        startY = y;
    }
    /**
     * Spawn position. setFly's step is one twentieth of the distance from here to the target, so
     * the step does not shrink as the sun gets closer.
     */
    float startX, startY;
    public void setFly(float x, float y, float deltaTime) {
        this.translateX(((x - startX) * 1 / (20f)));
        this.translateY(((y - startY) * 1 / (20f)));
    }

    public void update() {

        if (state == this.normal) {
            if (!checkfly) {
                h = getY();
                checkfly = true;
            }
            // The first update uses t = 0.15, which puts y about 49 above h. The sun reaches h -
            // 50 when 40t² = 100, near t = 1.58, after about 30 updates, and y is then held at h -
            // 50.
            t += 0.05f;

            if (getY() > h - 50) {
                setY(-40 * t * t + h + 50f);
                if (new Random().nextInt(2) == 0) {
                    this.translateX(-1);
                } else {
                    this.translateX(1);
                }
            } else {
                setY(h - 50);
            }

        }

    }

    float h = 0, t = 0.1f;
    boolean checkfly = false;

    @Override
    public void draw(SpriteBatch batch) {
        // Always draws tr_sun at 50x50, whatever the sprite's own size.
        batch.draw(Assets.tr_sun, getX(), getY(), 50, 50);
    }
}
