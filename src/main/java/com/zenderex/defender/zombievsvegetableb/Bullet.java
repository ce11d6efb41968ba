/*
 * A projectile sprite that update moves 7 units right per call while adding up frame time. Once
 * state is set to explo from outside, the next update stamps the explosion time, and 100 ms later
 * the bullet is parked at (1000, 1000). draw picks a still region or an explosion animation frame
 * by type and state, and paints it at a third of the region's size.
 */
package com.zenderex.defender.zombievsvegetableb;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.TimeUtils;
import com.zenderex.defender.zombievsvegetablec.Assets;

public class Bullet extends Sprite {

	TextureRegion texture;
	int type =0;
	 public int state=0;
	 public int  normal=0;
	 /**
	  * Callers compare state with normal and explo, and assign these values to it.
	  */
	 public int explo=1;
	public Bullet(TextureRegion texture, int type, float width, float height,
			float x, float y) {
		super(texture);
		this.texture = texture;
	
		
		this.type= type;

		this.setPosition(x, y);

		/** Đặt vị trí vẽ */
		setBounds(x, y, width, height);
	}

	
	long timeexplo =0;
	boolean checkexplo =false;
	public void update()
	{
		
		// time counts seconds from the first update call and is the state time passed to the
		// explosion animation.
		time=time+Gdx.graphics.getDeltaTime();
		translateX(7);
		if (state==explo)
		{
			if (!checkexplo)
			{
				// The flag makes the timestamp be taken once, on the first update after the state
				// change.
				checkexplo=true;
				timeexplo=TimeUtils.millis();
			}
		}
		// 100 ms after exploding the bullet is moved off screen
		if (TimeUtils.millis()-timeexplo>=100  && timeexplo>0)
		{
			setPosition(1000f, 1000f);
		}
	}
	float time=0;

	

	@Override
	public void draw(SpriteBatch batch) {
		if (type == 1) {
			
			if (state== normal)
			{
			texture = Assets.tr_bullet0;
			}
			else if (state==explo)
			{
				texture = Assets.animation_bullet_danbang.getKeyFrame(time, false);
				}
			} else if (type == 2) {
				
				if (state== normal)
				{
				texture = Assets.tr_bulletdanbang;
				}
				else if (state==explo)
				{
					texture = Assets.animation_bullet_danbang.getKeyFrame(time, false);
					}
			}
		

		// Integer division: a 61 by 30 region is drawn 20 by 10. For a type other than 1 or 2, the
		// region passed to the constructor is drawn.
		batch.draw(texture, getX(), getY(),texture.getRegionWidth()/3,texture.getRegionHeight()/3);
	}

}
