// Stand-in for GlFilter of the GPUVideo/GPUCameraRecorder fork (com.daasuu.gpuv.egl.filter), which no
// registry served here publishes: the base of the GL filters. There is no GL here, so no shader is
// built or run: draw(texName, fbo) hands the pass to onDraw, which a filter overrides to do its own
// work (the app's line filters compute their timing there and draw their sub-filters).
package com.daasuu.gpuv.egl.filter;

import com.daasuu.gpuv.egl.GlFramebufferObject;

public class GlFilter {

    /** Would compile the shader program. */
    public void setup() {
    }

    /** Would size the output; the sub-classes pass it on to their buffers and sub-filters. */
    public void setFrameSize(int width, int height) {
    }

    public void draw(int texName, GlFramebufferObject fbo) {
        onDraw(texName, fbo);
    }

    protected void onDraw(int texName, GlFramebufferObject fbo) {
    }

    /** Would delete the shader program. */
    public void release() {
    }
}
