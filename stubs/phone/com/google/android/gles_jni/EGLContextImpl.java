// Stand-in for the phone's EGL context, which Robolectric lacks (on the test class path only): it
// holds no GL.
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

public class EGLContextImpl extends EGLContext {

    public EGLContextImpl(long context) {
    }

    public GL getGL() {
        return null;
    }
}
