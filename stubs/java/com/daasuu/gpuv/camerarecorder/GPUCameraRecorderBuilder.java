// Stand-in for GPUCameraRecorderBuilder of the GPUCameraRecorder fork (com.daasuu.gpuv.camerarecorder),
// which no registry served here publishes. It collects the settings and builds the stand-in
// GPUCameraRecorder (see there for what the recorder does without a camera).
package com.daasuu.gpuv.camerarecorder;

import android.app.Activity;
import android.opengl.GLSurfaceView;

import com.daasuu.gpuv.egl.filter.GlFilter;

public class GPUCameraRecorderBuilder {

    private final GLSurfaceView glSurfaceView;
    private CameraRecordListener cameraRecordListener;
    private LensFacing lensFacing = LensFacing.FRONT;
    private GlFilter filter;
    private int cameraWidth;
    private int cameraHeight;

    /** The activity would own the camera; here only the view is kept. */
    public GPUCameraRecorderBuilder(Activity activity, GLSurfaceView glSurfaceView) {
        this.glSurfaceView = glSurfaceView;
    }

    public GPUCameraRecorderBuilder cameraRecordListener(CameraRecordListener cameraRecordListener) {
        this.cameraRecordListener = cameraRecordListener;
        return this;
    }

    /** The encoder's size. There is no encoder: a recording keeps the input video's own size. */
    public GPUCameraRecorderBuilder videoSize(int width, int height) {
        return this;
    }

    /** The camera preview size, which is the size the filter is drawn at. */
    public GPUCameraRecorderBuilder cameraSize(int width, int height) {
        this.cameraWidth = width;
        this.cameraHeight = height;
        return this;
    }

    public GPUCameraRecorderBuilder lensFacing(LensFacing lensFacing) {
        this.lensFacing = lensFacing;
        return this;
    }

    public GPUCameraRecorderBuilder filter(GlFilter filter) {
        this.filter = filter;
        return this;
    }

    public GPUCameraRecorder build() {
        return new GPUCameraRecorder(cameraRecordListener, glSurfaceView, filter, lensFacing,
                cameraWidth, cameraHeight);
    }
}
