// Stand-in for GlCanvasFilter of the GPUVideo fork (com.daasuu.gpuv.egl.filter), which no registry
// served here publishes: the last pass of GlTestLineFilter, drawn with the context's resources.
// There is no GL here, so it has no shader to pass its settings to and draws nothing.
package com.daasuu.gpuv.egl.filter;

import android.content.Context;

public class GlCanvasFilter extends GlFilter {

    public GlCanvasFilter(Context context) {
    }

    /** Would set the scan line's position, from 0 to 1. */
    public void setProgress(float progress) {
    }
}
