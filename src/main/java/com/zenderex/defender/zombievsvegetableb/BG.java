/*
 * A background sprite that update slides one unit per call between two x limits, and draw paints
 * at its position at natural size: Assets.tr_map1 for type 0 to 6, otherwise the region last held
 * in texture. The check flag holds the direction between calls, so update must run each frame for
 * the motion to go on.
 */
package com.zenderex.defender.zombievsvegetableb;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.zenderex.defender.zombievsvegetablec.Assets;

public class BG extends Sprite {

TextureRegion texture;
	int type=0;
	public BG(TextureRegion texture,int type,float width, float height, float x,
			float y) {
		super(texture);
		this.texture=texture;
		
		this.setPosition(x, y);

		/** Đặt vị trí vẽ */
		setBounds(x, y, width, height);
	}
	float time=0;
	/**
	 * False while moving right; it turns true once x reaches backgroundmaxX and is not reset in
	 * this class, so from then on the sprite only moves left and stops at backgroundX.
	 */
	boolean check=false;
	public void update(float backgroundX,float backgroundmaxX)
	{
		// moves right until backgroundmaxX is reached, then back left down to backgroundX
		if (getX()<backgroundmaxX)
		{
			if (!check)
			{
				this.translateX(1);
			}
		}
		else
		{
			check =true;
		}
		if (getX()>backgroundX)
		{
			if (check)
			{
				this.translateX(-1);
			}
		}
	}
	@Override
	public void draw(SpriteBatch batch)
	{
		switch (type)
		{
		case 0:
			texture=Assets.tr_map1;
			break;
		case 1:
			texture=Assets.tr_map1;
			break;
		case 2:
			texture=Assets.tr_map1;
			break;
		case 3:
			texture=Assets.tr_map1;
			break;
		case 4:
			texture=Assets.tr_map1;
			break;
		case 5:
			texture=Assets.tr_map1;
			break;
		case 6:
			texture=Assets.tr_map1;
			break;
		
		}
		batch.draw(texture, getX(), getY());
	}
}
