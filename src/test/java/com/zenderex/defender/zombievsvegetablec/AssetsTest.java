/*
 * Starts a level, then reflects over Assets' public fields: every TextureRegion must be set, and
 * every Animation must give a frame at each frame's middle time. The hoadoi regions are skipped.
 */
package com.zenderex.defender.zombievsvegetablec;

import static org.junit.Assert.assertNotNull;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.zenderex.defender.zombievsvegetablea.GameTest;

import org.junit.Test;

import java.lang.reflect.Field;

public class AssetsTest extends GameTest {

    @Test
    public void everyRegionAndAnimationFrameThatTheGameDrawsIsLoaded() throws Exception {
        play(1);
        for (Field field : Assets.class.getFields()) {
            // the hoadoi regions are declared but no loader sets or screen draws them
            if (field.getName().startsWith("tr_item_hoadoi")) continue;
            Object value = field.get(null);
            if (field.getType() == TextureRegion.class) {
                assertNotNull(field.getName(), value);
            } else if (field.getType() == Animation.class) {
                Animation animation = (Animation) value;
                // The frame count is the duration over the frame time, rounded: 0.5 s at 0.1 s a
                // frame gives 5.
                int frames = Math.round(animation.animationDuration / animation.frameDuration);
                for (int i = 0; i < frames; i++) {
                    // Sampling each frame's middle with looping off keeps each lookup clear of a
                    // frame boundary.
                    assertNotNull(field.getName() + " frame " + i,
                            animation.getKeyFrame((i + 0.5f) * animation.frameDuration, false));
                }
            }
        }
    }
}
