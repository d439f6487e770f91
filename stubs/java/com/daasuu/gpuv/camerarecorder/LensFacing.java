// Stand-in for LensFacing of the GPUCameraRecorder fork (com.daasuu.gpuv.camerarecorder), which no
// registry served here publishes: the camera side a recorder is built for.
package com.daasuu.gpuv.camerarecorder;

public enum LensFacing {
    FRONT,
    BACK
}
