// Stand-in for EglUtil of the GPUVideo/GPUCameraRecorder fork (com.daasuu.gpuv.egl), which no
// registry served here publishes. setupSampler sets the filtering of the texture bound to target,
// as GlFramebufferObjectNew asks, and clamps it at the edges, which GLES 2 needs for textures whose
// sides are not powers of two. It needs a current GL context.
package com.daasuu.gpuv.egl;

import android.opengl.GLES20;

public final class EglUtil {

    private EglUtil() {
    }

    public static void setupSampler(int target, int mag, int min) {
        GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_MAG_FILTER, mag);
        GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_MIN_FILTER, min);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
    }
}
