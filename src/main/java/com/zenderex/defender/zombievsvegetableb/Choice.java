/*
 * A sprite holding a fixed region that draw paints at its position scaled to 80 by 75, whatever
 * width and height were passed in; update does nothing.
 */
package com.zenderex.defender.zombievsvegetableb;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Choice extends Sprite {

	TextureRegion texture;
	public Choice(TextureRegion texture, float width, float height,
			float x, float y) {
		super(texture);
		this.texture = texture;
	
		this.setPosition(x, y);

		/** Đặt vị trí vẽ */
		setBounds(x, y, width, height);
	}

	
	public void update()
	{
		
		
	}
	

	

	@Override
	public void draw(SpriteBatch batch) {
		batch.draw(texture, getX(), getY(),80,75);
	}
}
