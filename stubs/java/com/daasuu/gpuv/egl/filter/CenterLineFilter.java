// Stand-in for CenterLineFilter of the GPUVideo fork (com.daasuu.gpuv.egl.filter), which no
// registry served here publishes: the scan-line pass of GlTestLineFilter. There is no GL here, so
// it has no shader to pass its settings to and draws nothing.
package com.daasuu.gpuv.egl.filter;

public class CenterLineFilter extends GlFilter {

    /** Would set the scan line's position, from 0 to 1. */
    public void setProgress(float progress) {
    }

    /** Would set the scan's direction. */
    public void setTypeScan(int typeScan) {
    }
}
