/*
 * A level progress bar. update advances time by half the frame's delta seconds until time passes
 * the width of the region in texture (Assets.tr_loading1 after the first draw). Along the way it
 * sets Zombie.checkPass and the zombie spawn interval and speed offset in Constant. draw paints
 * the empty bar, then a fill as wide as time, then a marker that follows the end of the fill.
 */
package com.zenderex.defender.zombievsvegetableb;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.zenderex.defender.zombievsvegetable.Constant;
import com.zenderex.defender.zombievsvegetable.Zombie;
import com.zenderex.defender.zombievsvegetablec.Assets;

public class LoadingBar extends Sprite {

	TextureRegion texture;

	public LoadingBar(TextureRegion texture, float width, float height, float x,
			float y) {
		super(texture);

		/** Đặt vị trí vẽ */
		this.setPosition(x, y);
		setBounds(x, y, width, height);
		this.texture = texture;
	}

	TextureRegion texture2;
	TextureRegion texture3;
	TextureRegion texture4;
	/**
	 * While check is true the fill stops growing, but update still applies the thresholds and
	 * clears Zombie.checkPass.
	 */
	public boolean check = false;
	public float time = 0;

	public void update() {
		if (time <= texture.getRegionWidth()) {
			if (!check) {
				time += 0.5 * Gdx.graphics.getDeltaTime();
			}
			Zombie.checkPass = false;

			// zombies spawn faster and move quicker as the bar fills
			if (time <= texture.getRegionWidth() / 3) {
				Constant.deta_velocity = 0f;
				Constant.timegenrationZoombie = 25000;
			} else if (time <= texture.getRegionWidth() / 2) {
				Constant.timegenrationZoombie = 15000;
				Constant.deta_velocity = -0.02f;
			} else {
				Constant.timegenrationZoombie = 10000;
				Constant.deta_velocity = -0.05f;

			}

		} else {
			// Once time passes the width, the Constant values keep whatever they were last set to.
			Zombie.checkPass = true;

		}

	}

	@Override
	public void draw(SpriteBatch batch) {
		
		texture=Assets.tr_loading1;
		texture2=Assets.tr_loading2;
		texture3=Assets.tr_so;

		batch.draw(texture, getX(), getY());
		batch.draw(texture2, getX(), getY(), time, texture2.getRegionHeight());
		// The marker's left edge sits 25 units left of the fill's right end.
		batch.draw(texture3, getX() - 25 + time, getY());
	}

}
