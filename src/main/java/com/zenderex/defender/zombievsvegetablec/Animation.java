package com.zenderex.defender.zombievsvegetablec;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * libGDX's Animation, with the frame looked up by a mode as the plants and zombies ask for it:
 * mode 0 loops, any other mode stops on the last frame.
 */
public class Animation extends com.badlogic.gdx.graphics.g2d.Animation {

	public Animation(float frameDuration, TextureRegion[] keyFrames) {
		super(frameDuration, keyFrames);
	}

	public TextureRegion getKeyFrame(float stateTime, int mode) {
		return getKeyFrame(stateTime, mode == 0);
	}
}
