/*
 * A sprite whose draw picks Assets.tr_dao1 to tr_dao5 for type 1 to 5 and paints that region
 * stretched to the sprite's width and height.
 */
package com.zenderex.defender.zombievsvegetableb;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.zenderex.defender.zombievsvegetablec.Assets;

public class Island extends Sprite {

	int type;

	public Island(TextureRegion texture, int type, float width, float height, float x,
			float y) {
		super(texture);

		this.setPosition(x, y);

		/** Đặt vị trí vẽ */
		setBounds(x, y, width, height);
		
		this.type = type;
	}

	/**
	 * The constructor passes its region only to Sprite and does not set this field. So type must
	 * be 1 to 5 for the first draw to have a region.
	 */
	TextureRegion texture;
	TextureRegion texture2;
	@Override
	public void draw(SpriteBatch batch) {
		switch (type) {
		case 1:
			texture=Assets.tr_dao1;
			break;
		case 2:
			texture=Assets.tr_dao2;
			break;
		case 3:
			texture=Assets.tr_dao3;
			break;
		case 4:
			texture=Assets.tr_dao4;
			break;
		case 5:
			texture=Assets.tr_dao5;
			break;

		}
		batch.draw(texture, getX(), getY(),getWidth(),getHeight());
	}

}
