/*
 * A zombie sprite whose type sets its speed, health and animations. Each frame, update advances
 * the animation clock, moves the zombie by vz only while walking, switches it to die at zero
 * health and plays eating sounds. Once it has been dead for Constant.timeZoombie_Exits ms, update
 * parks it off-screen. Plant.checkOverlapZoombies drives it from outside by lowering bloodZoombie
 * and switching state between eat and walk, and draw then picks the frame for the current type and
 * state.
 */
package com.zenderex.defender.zombievsvegetableb;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.TimeUtils;
import com.zenderex.defender.zombievsvegetable.Constant;
import com.zenderex.defender.zombievsvegetablec.Assets;

import java.util.Random;

public class Zoombie extends Sprite {

    public int type = 0;
    /**
     * Starts at 1, which equals both normal and stand, so a new zombie does not move until state
     * is set to walk.
     */
    public int state = 1;
    public int normal = 1;
    public int die = 4;
    public int stand = 1;
    public int eat = 2;
    public int walk = 3;
    float width, height, x, y;
    public boolean test = false;
    public int bloodZoombie = 10;
    boolean checkzoombiedie = false;
    /**
     * Time of death in ms. It stays 0 while the zombie is alive, and the off-screen check in
     * update relies on that.
     */
    long timezoombiedie = 0;
    public int col, row; //col o cot
    /**
     * The x step per update. Types 0 to 5 replace it from Constant, and the constructor then adds
     * Constant.deta_velocity.
     */
    float vz = -0.1f;
    int skill_bos1 = 0;
    float time = 0;
    public TextureRegion texture;
    float k=1;
    public Zoombie(TextureRegion texture, int type,int col,int row, float width, float height, float x, float y, boolean test) {

        super(texture);
        this.texture = texture;
        this.setPosition(x, y);
        this.setBounds(x, y, width, height);
        this.type = type;
        this.col = col;
        this.row=row;
        this.test = test;
        skill_bos1 = new Random().nextInt(1);
        // Other types keep vz = -0.1 and 10 health before the shared velocity offset is added.
        switch (type) {
            case 0://normal
                this.vz = Constant.vz0;
                bloodZoombie = Constant.blood_z0;
                break;
            case 1://xo sat
                this.vz = Constant.vz1;
                bloodZoombie = Constant.blood_z1;
                break;
            case 2://xo_nhua
                bloodZoombie = Constant.blood_z2;
                this.vz = Constant.vz2;

                break;
            case 3://do bao
                bloodZoombie = Constant.blood_z3;
                this.vz = Constant.vz3;
                break;
            case 4://dbong chay
                bloodZoombie = Constant.blood_z4;
                this.vz = Constant.vz4;
                break;
            case 5://police
                bloodZoombie = Constant.blood_z5;
                this.vz = Constant.vz5;
                break;
        }
        this.vz += Constant.deta_velocity;
    }

    public void update() {
        // The timezoombiedie > 0 test stops a living zombie, whose timestamp is still 0, from
        // being hidden.
        if (TimeUtils.millis() - timezoombiedie >= Constant.timeZoombie_Exits && timezoombiedie > 0) {
            setPosition(-1000, -1000);
        }

        // Animation clock in seconds, built from the frame delta; the movement below is per update
        // and is not scaled by delta.
        time += Gdx.graphics.getDeltaTime();
        if (state == stand) {
            translateX(0);
            setPosition(getX(), getY());
        } else if (state == walk) {
            // Only walking moves the zombie; stand, die and eat leave x unchanged.
            translateX(vz);
        } else if (state == die) {
            translateX(0);
            setPosition(getX(), getY());
        } else if (state == eat) {
            translateX(0);
            setPosition(getX(), getY());
        }
        // Death is detected after movement, so a walking zombie still moves on the update where
        // its health reaches 0.
        if (bloodZoombie <= 0 && state != die) {
            state = die;
        }
        if (state == die) {
            // checkzoombiedie makes sure the death timestamp is set only once.
            if (checkzoombiedie == false) {
                timezoombiedie = TimeUtils.millis();
                checkzoombiedie = true;
            }
        }
      // The sound plays on every update while eating: types 0 and 3 use sound_slice, types 1, 2
      // and 4 use sound_eat, and type 5 plays nothing.
      if (type != 5) {
            if (state == eat) {
                if (type != 0 && type != 3) {
                    Assets.sound_eat.play();
                } else {
                    Assets.sound_slice.play();
                }
            }
        } 
      if (type==5){
      
      if (state==eat){
      
      }
      }
    }

    @Override
    public void draw(SpriteBatch batch) {
        // For each type, k sets the draw scale and the state picks an animation; types 0 and 3
        // show their stand animation while walking. A type outside 0 to 5 keeps the previous
        // texture and k.
        switch (type) {
            case 0:
                k=2;
                if (state == normal) {
                    texture = Assets.animation_zoom_thuong_stand.getKeyFrame(time, 0);

                } else if (state == stand) {
                    texture = Assets.animation_zoom_thuong_stand.getKeyFrame(time, 0);
                } else if (state == walk) {
                    texture = Assets.animation_zoom_thuong_stand.getKeyFrame(time, 0);
                } else if (state == eat) {
                    texture = Assets.animation_zoom_thuong_eat.getKeyFrame(time, 0);

                } else if (state == die) {
                    texture = Assets.animation_zoom_thuong_die.getKeyFrame(time, 0);
                }
                break;
            case 1:
                k=2.5f;
                if (state == normal) {
                    texture = Assets.animation_zoom_xosat_stand.getKeyFrame(time, 0);
                } else if (state == stand) {
                    texture = Assets.animation_zoom_xosat_stand.getKeyFrame(time, 0);
                } else if (state == walk) {
                    texture = Assets.animation_zoom_xosat_walk.getKeyFrame(time, 0);
                } else if (state == eat) {
                    texture = Assets.animation_zoom_xosat_eat.getKeyFrame(time, 0);
                } else if (state == die) {
                    texture = Assets.animation_zoom_xosat_die.getKeyFrame(time, 0);
                }
                break;
            case 2:
                k=2.5f;
                if (state == normal) {
                    texture = Assets.animation_zoom_xonhua_stand.getKeyFrame(time, 0);
                } else if (state == stand) {
                    texture = Assets.animation_zoom_xonhua_stand.getKeyFrame(time, 0);
                } else if (state == walk) {
                    texture = Assets.animation_zoom_xonhua_walk.getKeyFrame(time, 0);
                } else if (state == eat) {
                    texture = Assets.animation_zoom_xonhua_eat.getKeyFrame(time, 0);
                } else if (state == die) {
                    texture = Assets.animation_zoom_xonhua_die.getKeyFrame(time, 0);

                }
                break;
            case 3:
                k=2;
                if (state == normal) {
                    texture = Assets.animation_zoom_docbao_stand.getKeyFrame(time, 0);
                } else if (state == stand) {
                    texture = Assets.animation_zoom_docbao_stand.getKeyFrame(time, 0);
                } else if (state == walk) {
                    texture = Assets.animation_zoom_docbao_stand.getKeyFrame(time, 0);
                } else if (state == eat) {
                    texture = Assets.animation_zoom_docbao_eat.getKeyFrame(time, 0);

                } else if (state == die) {
                    texture = Assets.animation_zoom_docbao_die.getKeyFrame(time, 0);
                }
                break;
            case 4:
                k=3.5f;
                if (state == normal) {
                    texture = Assets.animation_zoom_bongchay_stand.getKeyFrame(time, 0);

                } else if (state == stand) {
                    texture = Assets.animation_zoom_bongchay_stand.getKeyFrame(time, 0);
                } else if (state == walk) {
                    texture = Assets.animation_zoom_bongchay_walk.getKeyFrame(time, 0);
                } else if (state == eat) {
                    texture = Assets.animation_zoom_bongchay_eat.getKeyFrame(time, 0);

                } else if (state == die) {
                    texture = Assets.animation_zoom_bongchay_die.getKeyFrame(time, 0);
                }
                break;
            case 5:
                k=1;
                if (state == normal) {
                    texture = Assets.animation_zoom_police_stand.getKeyFrame(time, 0);
                } else if (state == stand) {
                    texture = Assets.animation_zoom_police_stand.getKeyFrame(time, 0);
                } else if (state == walk) {
                    texture = Assets.animation_zoom_police_walk.getKeyFrame(time, 0);
                } else if (state == eat) {
                    texture = Assets.animation_zoom_police_eat.getKeyFrame(time, 0);
                    
                } else if (state == die) {
                    texture= Assets.animation_zoom_police_die.getKeyFrame(time, 0);
                }
                break;


        }
        // Frame size divided by k: for example, a 200x300 frame with k = 2.5 is drawn as 80x120.
        batch.draw(texture, getX(), getY(),texture.getRegionWidth()/k, texture.getRegionHeight()/k);
    }


}
