// Stand-in for the phone's GL thread, which Robolectric does not run: it launches MainActivity the
// way Android does, creates and sizes an 800x480 surface on Gdx.graphics with a GL10 that draws
// nothing, and then gives the game its frames. Robolectric's MediaPlayer is told to accept the
// game's sounds.
package com.zenderex.defender.zombievsvegetable;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

public final class Phone {
    static final GL10 GL = (GL10) Proxy.newProxyInstance(Phone.class.getClassLoader(),
            new Class<?>[] {GL10.class}, (proxy, method, args) -> {
                Class<?> type = method.getReturnType();
                if (type == String.class) return "";
                if (type == boolean.class) return false;
                return type == int.class ? 0 : null;
            });

    private Phone() {
    }

    public static MainActivity start() {
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(100, 0));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AndroidGraphics graphics = (AndroidGraphics) Gdx.graphics;
        graphics.onSurfaceCreated(GL, null);
        graphics.onSurfaceChanged(GL, 800, 480);
        return activity;
    }

    public static void frames(int count) {
        for (int i = 0; i < count; i++) {
            ((AndroidGraphics) Gdx.graphics).onDrawFrame(GL);
        }
    }
}
