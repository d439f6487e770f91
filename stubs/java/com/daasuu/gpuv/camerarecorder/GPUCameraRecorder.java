// Stand-in for GPUCameraRecorder of the GPUCameraRecorder fork (com.daasuu.gpuv.camerarecorder),
// which no registry served here publishes. There is no camera, GL renderer or video encoder here:
// - the camera films inputVideoPath: start(path) copies that file to path and reports the start,
//   stop() reports the finished file through onVideoFileReady(path);
// - the screen shows inputPicturePath: captureScreen() reports it, decoded, through onCaptureScreen;
// - the renderer draws the filter on the main thread about 30 times a second while the
//   GLSurfaceView is attached to a window (set up when it attaches, released when it detaches), so
//   the filter's own timing and callbacks run as on a device; nothing is drawn on screen;
// - only the back lens has a flash;
// - release() ends the camera thread and reports onCameraThreadFinish.
// Listener calls are made on the caller's thread. inputVideoPath and inputPicturePath are set by the
// app's start or by a test.
package com.daasuu.gpuv.camerarecorder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.daasuu.gpuv.egl.GlFramebufferObject;
import com.daasuu.gpuv.egl.filter.GlFilter;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class GPUCameraRecorder {

    /** The video the camera records. */
    public static volatile String inputVideoPath;

    /** The picture the camera shows. */
    public static volatile String inputPicturePath;

    private static final long FRAME_INTERVAL_MS = 33;

    private final CameraRecordListener listener;
    private final GLSurfaceView glSurfaceView;
    private final GlFilter filter;
    private final LensFacing lensFacing;
    private int previewWidth;
    private int previewHeight;

    private final Handler renderHandler = new Handler(Looper.getMainLooper());
    private final GlFramebufferObject screen = new GlFramebufferObject();
    private boolean rendering;
    private boolean released;
    private String recordingPath;

    private final Runnable drawFrame = new Runnable() {
        @Override
        public void run() {
            if (!rendering) {
                return;
            }
            // Texture 0 stands for the camera frame.
            filter.draw(0, screen);
            renderHandler.postDelayed(this, FRAME_INTERVAL_MS);
        }
    };

    private final View.OnAttachStateChangeListener surfaceLifecycle = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View view) {
            startRendering();
        }

        @Override
        public void onViewDetachedFromWindow(View view) {
            stopRendering();
        }
    };

    GPUCameraRecorder(CameraRecordListener listener, GLSurfaceView glSurfaceView, GlFilter filter,
                      LensFacing lensFacing, int previewWidth, int previewHeight) {
        this.listener = listener;
        this.glSurfaceView = glSurfaceView;
        this.filter = filter;
        this.lensFacing = lensFacing;
        this.previewWidth = previewWidth;
        this.previewHeight = previewHeight;
        glSurfaceView.addOnAttachStateChangeListener(surfaceLifecycle);
        if (glSurfaceView.isAttachedToWindow()) {
            startRendering();
        }
        listener.onGetFlashSupport(isFlashSupport());
    }

    public void start(String filePath) {
        try {
            copy(inputVideoPath, filePath);
        } catch (IOException e) {
            listener.onError(e);
            return;
        }
        recordingPath = filePath;
        listener.onRecordStart();
    }

    /** Ends a recording and reports its file; does nothing when none is running. */
    public void stop() {
        if (recordingPath == null) {
            return;
        }
        String path = recordingPath;
        recordingPath = null;
        listener.onRecordComplete();
        listener.onVideoFileReady(path);
    }

    /** Reports the frame on screen, or null when no picture is set or it cannot be decoded. */
    public void captureScreen() {
        String picture = inputPicturePath;
        Bitmap bitmap = picture == null ? null : BitmapFactory.decodeFile(picture);
        listener.onCaptureScreen(bitmap);
    }

    public void release() {
        if (released) {
            return;
        }
        released = true;
        glSurfaceView.removeOnAttachStateChangeListener(surfaceLifecycle);
        stopRendering();
        listener.onCameraThreadFinish();
    }

    public boolean isFlashSupport() {
        return lensFacing == LensFacing.BACK;
    }

    /** Would turn the torch on or off; there is no torch here. */
    public void switchFlashMode() {
    }

    /** Would refocus the camera; there is no camera here. */
    public void changeAutoFocus() {
    }

    /** The filter takes the new size the next time the surface is set up. */
    public void setSizePreview(int width, int height) {
        previewWidth = width;
        previewHeight = height;
    }

    /** The encoder's size. There is no encoder: a recording keeps the input video's own size. */
    public void setVideoSize(int width, int height) {
    }

    private void startRendering() {
        if (rendering || released) {
            return;
        }
        rendering = true;
        filter.setup();
        screen.setup(previewWidth, previewHeight);
        filter.setFrameSize(previewWidth, previewHeight);
        renderHandler.post(drawFrame);
    }

    private void stopRendering() {
        if (!rendering) {
            return;
        }
        rendering = false;
        renderHandler.removeCallbacks(drawFrame);
        filter.release();
        screen.release();
    }

    private static void copy(String from, String to) throws IOException {
        if (from == null) {
            throw new IOException("No input video is set");
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
