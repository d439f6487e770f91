/*
 * Defines a callback that receives a captured screen image as a Bitmap.
 */
package com.daasuu.gpuv.egl;

import android.graphics.Bitmap;

public interface GlCaptureScreen {
    void onCaptureScreen(Bitmap bitmap);
}
