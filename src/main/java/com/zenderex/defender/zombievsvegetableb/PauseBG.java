/*
 * A pause panel sprite that update places at (300, 100) while check is true and at (-1000, -1000)
 * otherwise; draw paints its region there at a fixed 385 by 240.
 */
package com.zenderex.defender.zombievsvegetableb;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class PauseBG extends Sprite {

	TextureRegion texture;

	public PauseBG(TextureRegion texture, float width, float height, float x,
			float y) {
		super(texture);

		this.texture = texture;

		/** Đặt vị trí vẽ */
		this.setPosition(x, y);
		setBounds(x, y, width, height);
	}
	/**
	 * check acts only through update, so update must run before draw for a change to move the
	 * panel.
	 */
	public boolean check=false;
	public void update() {
		// hidden off screen unless the pause panel is shown
		if (!check)
		{
			setPosition(-1000f, -1000f);
		}
		else
		{
			setPosition(300f, 100f);
		}
		
	}
	
	@Override
	public void draw(SpriteBatch batch) {
		batch.draw(texture, getX(), getY(),385f,240f);
		
	}

}
