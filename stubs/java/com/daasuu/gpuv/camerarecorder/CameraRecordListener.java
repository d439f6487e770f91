// Stand-in for CameraRecordListener of the GPUCameraRecorder fork (com.daasuu.gpuv.camerarecorder),
// which no registry served here publishes: what a recorder reports to the screen that drives it.
// The fork hands the finished file's path to onVideoFileReady and a grabbed frame to
// onCaptureScreen.
package com.daasuu.gpuv.camerarecorder;

import android.graphics.Bitmap;

public interface CameraRecordListener {

    void onGetFlashSupport(boolean flashSupport);

    void onRecordComplete();

    void onRecordStart();

    void onError(Exception exception);

    void onCameraThreadFinish();

    void onVideoFileReady(String path);

    void onCaptureScreen(Bitmap bitmap);
}
