// Stand-in for IDrawFrame of the custom CameraView fork; the served cameraview 2.7.2 lacks it. A
// listener that the fork's filter preview asks for the display rotation and the filter view's size,
// and hands each camera frame (with its transform matrix) to draw. Nothing in the served CameraView
// calls it.
package com.otaliastudios.cameraview;

import android.graphics.Matrix;

public interface IDrawFrame {

    int getRotation();

    int getWidthViewFilter();

    int getHeightViewFilter();

    void drawFrame(byte[] data, Matrix matrix);
}
