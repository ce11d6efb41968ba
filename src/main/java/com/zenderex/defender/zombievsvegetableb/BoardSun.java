/*
 * A sprite that keeps the bounds it is given, but draw ignores the stored region and paints
 * Assets.tr_mattroi at the sprite's position at that region's natural size.
 */
package com.zenderex.defender.zombievsvegetableb;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.zenderex.defender.zombievsvegetablec.Assets;

public class BoardSun extends Sprite {
	 TextureRegion texture;
	
	public BoardSun(TextureRegion texture, float width, float height, float x,
			float y) {
		super(texture);
		this.texture = texture;

		
		this.setPosition(x, y);

		/** Đặt vị trí vẽ */
		setBounds(x, y, width, height);
	}
	@Override
	public void draw(SpriteBatch batch)
	{

		
		batch.draw(Assets.tr_mattroi, getX(), getY());
	}
}
