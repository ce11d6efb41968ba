/*
 * A planted unit on the grid. It tracks its health, picks an animation frame by type and state,
 * and owns the suns or bullets it spawns. Each frame, update handles death, timed shooting or sun
 * making, sun collection into Constant.COINS and bullet cleanup, and draw then renders the plant.
 * checkOverlapZoombies is called once per Zoombie: it applies bullet hits, switches shooters in
 * that zombie's row to SHOOT, and lets a zombie in the same cell eat the plant. The bullet timer
 * and the sun timer share the field time, since generationBullet and generationSun both reset it.
 */
package com.zenderex.defender.zombievsvegetableb;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.TimeUtils;
import com.zenderex.defender.zombievsvegetable.Constant;
import com.zenderex.defender.zombievsvegetablec.Assets;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

public class Plant extends Sprite {

    public int state = 0;
    int type = 0;
    /**
     * State codes are stored per instance and compared against state; setTexture only has frames
     * for the type and state pairs listed there.
     */
    public int NORMAL = 0;
    public int EATED = 1;
    public int WALK = 2;
    public int DIE = 3;
    public int LIGHT = 4;
    public int SHOOT = 5;
    /**
     * Millisecond timestamp of the last bullet or sun; update compares the time since then against
     * the firing interval or the 15000 ms sun interval.
     */
    long time = 0;
    /**
     * Health. checkOverlapZoombies removes 0.1 per call while a zombie eats, so 100 lasts 1000
     * such calls, and update turns 0 or less into DIE.
     */
    float blood = 100;
    boolean checkblood = false;
    float delta = 1;
    /**
     * A speed factor from 1 to 4, multiplied into the animation time in draw.
     */
    int randtime = 1;
    TextureRegion texture;
    public float x, y;
    public float width, height;
    public int col, row;
    /**
     * Set by checkTouchFlower once a sun has been touched; this class does not clear it.
     */
    boolean check = false;
    public ArrayList<Sun> arraySun;
    public ArrayList<Bullet> arrayBullets;
    public int coin_to_buy;
    /**
     * Divisor for the drawn size; setTexture sets it to 2 for types 0 to 4.
     */
    float k = 1;

    /**
     * @param col o cot
     */
    public Plant(TextureRegion texture, int type, float width, float height, float x, float y, int row, int col) {
        super(texture);
        this.texture = texture;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.setPosition(x, y);
        this.setBounds(x, y, width, height);
        this.type = type;
        this.col = col;
        this.row = row;
        arraySun = new ArrayList<Sun>();
        arrayBullets = new ArrayList<Bullet>();
        // nextInt(4) gives 0 to 3, so randtime ends up from 1 to 4.
        randtime = new Random().nextInt(4) + 1;
        // Types outside 0 to 4 leave coin_to_buy at 0.
        switch (type) {
            case 0:
                coin_to_buy = 100;
                break;
            case 1:
                coin_to_buy = 50;
                break;
            case 2:
                coin_to_buy = 175;
                break;
            case 3:
                coin_to_buy = 175;
                break;
            case 4:
                coin_to_buy = 175;
                break;
        }
    }

    /**
     * paused is the caller's pause flag; while it is set, a sunflower makes no sun.
     */
    public void update(boolean paused) {
        if (blood <= 0) {
            state = DIE;
        }
        // A dead plant is parked off-screen at (-1000, -1000), but the code below still updates
        // its suns and bullets.
        if (state == DIE) {
            setPosition(-1000, -1000);
        }
        //Plant 1
        if (this.type == 0 && state == SHOOT) {
            // Fires only in SHOOT, and time holds the moment of the last shot, so this gives one
            // bullet per Constant.time_bullet1 ms.
            if (TimeUtils.millis() - time > Constant.time_bullet1) {
                generationBullet(1);
            }

        }
        //Plant 6
        if (this.type == 4 && state == SHOOT) {
            if (TimeUtils.millis() - time > Constant.time_bullet3) {
                generationBullet(1);
            }

        }
        //Plant 5
        if (this.type == 3 && state == SHOOT) {
            if (TimeUtils.millis() - time > Constant.time_bullet2) {
                // Type 3 fires bullet kind 2 on its own interval, while types 0 and 4 fire kind 1.
                generationBullet(2);
            }
        }

        //flower 2
        if (this.type == 1) {
            // A type 1 plant makes a sun every 15000 ms. LIGHT lasts a single update before going
            // back to NORMAL. When paused is true, no sun is made and time is not reset, so LIGHT
            // comes back on every update.
            if (TimeUtils.millis() - time >= 15000) {
                if (state == NORMAL) {
                    state = LIGHT;
                }
            }
            if (state == LIGHT) {
                if (paused == false) {
                    generationSun();
                }
                state = NORMAL;
            }
        }
        for (Sun sun : arraySun) {
            sun.update();
        }
        try {

            for (Iterator<Sun> it = arraySun.iterator(); it.hasNext(); ) {
                Sun sun = it.next();
                // A sun whose y reaches 420 counts as collected. It plays the coin sound once,
                // adds 25 to Constant.COINS and is removed through the iterator, which avoids
                // changing the list inside a for-each.
                if (sun.getY() >= 420) {
                    if (sun.checksound == false) {
                        Assets.sound_coin.play();
                        sun.checksound = true;
                    }

                    Constant.COINS += 25;
                    it.remove();
                }
            }
        } catch (Exception e) {
        }
        for (Bullet b : arrayBullets) {
            b.update();
        }
        try {
            for (Iterator<Bullet> it = arrayBullets.iterator(); it.hasNext(); ) {
                Bullet b = it.next();
                // Bullets past x = 800 are dropped.
                if (b.getX() > 800) {
                    it.remove();
                }
            }
        } catch (Exception e) {

        }

    }

    /**
     * Marks every sun under the touch point as flying and records the touch in check; one touch
     * can hit several overlapping suns.
     */
    public void checkTouchFlower(float xScreen, float yScreen) {
        for (Sun sun : arraySun) {
            if (sun.getBoundingRectangle().contains(xScreen, yScreen)) {
                sun.state = sun.fly;
                check = true;

            }

        }

    }

    /**
     * Takes the frame at the given time from the animation for this type and state. A state with
     * no branch, such as DIE, keeps the previous frame in texture.
     */
    public void setTexture(int type, int state, float time) {
        switch (type) {
            case 0:
                k = 2;
                if (state == NORMAL) {//thuong
                    texture = Assets.animation_plant1_dungim.getKeyFrame(time, 0);
                } else if (state == SHOOT) {
                    texture = Assets.animation_plant1_ban.getKeyFrame(time, 0);
                }
                break;
            case 1:
                k = 2;
                if (state == NORMAL) {
                    texture = Assets.animation_plant2_bt.getKeyFrame(time, 0);
                } else if (state == LIGHT) {
                    // LIGHT uses the same animation as NORMAL.
                    texture = Assets.animation_plant2_bt.getKeyFrame(time, 0);
                }
                break;
            case 2:

                k = 2;
                if (state == NORMAL) {//thuong
                    texture = Assets.animation_plant3_dungyen.getKeyFrame(time, 0);
                } else if (state == EATED) {
                    texture = Assets.animation_plant3_bian.getKeyFrame(time, 0);
                }
                break;
            case 3:
                k = 2;
                if (state == NORMAL) {
                    texture = Assets.animation_plant5_dungim.getKeyFrame(time, 0);
                } else if (state == SHOOT) {
                    texture = Assets.animation_plant5_ban.getKeyFrame(time, 0);
                }
                break;
            case 4:
                k = 2;
                if (state == NORMAL) {
                    texture = Assets.animation_plant6_dungim.getKeyFrame(time, 0);
                } else if (state == SHOOT) {
                    texture = Assets.animation_plant6_ban.getKeyFrame(time, 0);
                }
                break;
        }
    }

    @Override
    public void draw(SpriteBatch batch, float time) {

        // Scaling the time by randtime makes plants of the same type animate at different speeds.
        setTexture(type, state, randtime * time);

        if (type == 0) {

            // Drawn at the region size divided by k, so with k = 2 a 100x120 frame shows as 50x60.
            // Type 0 is shifted 15 down, and type 1 is shifted 35 right and 20 up.
            batch.draw(texture, getX(), getY() - 15, texture.getRegionWidth() / k, texture.getRegionHeight() / k);
        } else if (type == 1) {
            batch.draw(texture, 35 + getX(), 20 + getY(), texture.getRegionWidth() / k, texture.getRegionHeight() / k);

        } else {

            batch.draw(texture, getX(), getY(), texture.getRegionWidth() / k, texture.getRegionHeight() / k);
        }

    }

    //set width, height
    public void setWH(int type) {
        // Only changes the width and height fields; the sprite bounds set in the constructor stay
        // as they are.
        switch (type) {
            case 0: //flower
                this.width = 50;
                this.height = 50;
                break;
            case 1://plant2
                this.width = 50;
                this.height = 50;
                break;
            case 2://plant3
                this.width = 70;
                this.height = 70;
                break;
            case 3://plant5
                this.width = 50;
                this.height = 50;
                break;
            case 4://plant6
                this.width = 50;
                this.height = 50;
                break;
        }
    }

    /**
     * generation sun
     */
    public void generationSun() {
        // Resetting time restarts the 15000 ms sun timer in update.
        time = TimeUtils.millis();
        arraySun.add(new Sun(Assets.tr_sun, 50, 50, getX(), getY()));
    }

    /**
     * generation bullet : kieu type
     */
    public void generationBullet(int type) {
        // The argument is the bullet kind passed to Bullet, while this.type picks the spawn point;
        // type 3 spawns 30 right and 20 up from the plant. time is reset even for types that add
        // no bullet.
        time = TimeUtils.millis();
        if (this.type == 0) {
            arrayBullets.add(new Bullet(Assets.tr_bullet0, type, 20, 20, getX(), getY()));
        } else if (this.type == 3) {
            arrayBullets.add(new Bullet(Assets.tr_bullet0, type, 20, 20, getX() + 30, getY() + 20));
        } else if (this.type == 4) {
            arrayBullets.add(new Bullet(Assets.tr_bullet0, type, 20, 20, getX(), getY()));
        }

    }

    public void checkOverlapZoombies(final Zoombie zoombie) {

        // Before bullet hits are tested, the zombie's box is shifted 35 left of its sprite
        // position.
        Rectangle z = new Rectangle(zoombie.getX() - 35, zoombie.getY(), zoombie.getWidth(), zoombie.getHeight());
        for (Bullet bullet : arrayBullets) {
            if (bullet.getBoundingRectangle().overlaps(z)) {

                // Each overlapping bullet that is not already exploding takes one point from a
                // living zombie with blood above 0 and is switched to explo, so a bullet hits only
                // once.
                if (zoombie.state != zoombie.die && bullet.state != bullet.explo) {
                    if (zoombie.bloodZoombie > 0) {
                        zoombie.bloodZoombie--;
                        Assets.sound_shooting.play();
                        bullet.state = bullet.explo;
                    }
                }
            }
        }
        // A shooter type in NORMAL switches to SHOOT when any zombie shares its row, whatever that
        // zombie's column.
        if (this.row == zoombie.row && (this.type == 0 || this.type == 3||this.type==4) && state == NORMAL) {
            state = SHOOT;
        }
        // Same cell: a live plant makes the zombie eat once the zombie's x is at most 700, and a
        // dead plant sends it back to walk.
        if (this.col == zoombie.col && this.row == zoombie.row) {
            if (state != DIE) {
                if (zoombie.state != zoombie.eat) {
                    if (zoombie.getX() <= 700) {
                        zoombie.state = zoombie.eat;
                    }

                }
            } else {
                zoombie.state = zoombie.walk;
            }
            if (zoombie.state == zoombie.eat) {
                // Each call with an eating zombie removes 0.1 blood, so two zombies in the cell
                // drain 0.2 per frame.
                delta = 0.1f;
                blood -= delta;
            } else {
                delta = 0;
            }
        }
    }
}
