// Stand-in for GlFramebufferObject of the GPUVideo/GPUCameraRecorder fork (com.daasuu.gpuv.egl),
// which no registry served here publishes. There is no GL here: the object keeps the size it is set
// up with and a texture name of its own, so filter passes can hand one buffer's texture to the next;
// nothing is allocated or drawn.
package com.daasuu.gpuv.egl;

import java.util.concurrent.atomic.AtomicInteger;

public class GlFramebufferObject {

    private static final AtomicInteger NEXT_TEX_NAME = new AtomicInteger(1);

    private int width;
    private int height;
    private int texName;

    public void setup(int width, int height) {
        this.width = width;
        this.height = height;
        if (texName == 0) {
            texName = NEXT_TEX_NAME.getAndIncrement();
        }
    }

    /** Would bind the buffer as the drawing target. */
    public void enable() {
    }

    /** 0 until set up and after release. */
    public int getTexName() {
        return texName;
    }

    public void release() {
        texName = 0;
    }
}
