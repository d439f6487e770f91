// Stand-in for the camera device behind CameraView (com.otaliastudios:cameraview 2.7.2 is served;
// there is no camera here). A CameraView whose camera films input files once they are set:
// - open() starts no camera engine, the files being the camera, but like CameraView's it opens
//   only with the camera (and, for audio, microphone) permission, and close() closes it;
// - takePictureSnapshot() takes the picture inputPicturePath holds;
// - takeVideoSnapshot(file) starts a recording, and stopVideo() (or close() while recording) ends
//   it with the video inputVideoPath holds copied into file.
// The results go through CameraView's own callbacks to every CameraListener (onPictureShutter and
// onPictureTaken; onVideoRecordingStart, onVideoRecordingEnd and onVideoTaken), on the main thread,
// as a real capture's do. While no input is set, or the camera is not open, each call goes to the
// real camera, which then captures nothing.
// inputPicturePath and inputVideoPath are set by the app's start or by a test.
package com.otaliastudios.cameraview;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;

import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.size.Size;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class FileCameraView extends CameraView {

    /** The picture the camera takes (a JPEG file). */
    public static volatile String inputPicturePath;

    /** The video the camera records. */
    public static volatile String inputVideoPath;

    private File videoFile;

    private boolean opened;

    public FileCameraView(Context context) {
        super(context);
    }

    public FileCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private static boolean hasInput() {
        return inputPicturePath != null || inputVideoPath != null;
    }

    @Override
    public void open() {
        if (!hasInput()) {
            super.open();
        } else {
            // Unlike CameraView's own open, no onCameraOpened reaches the listeners here, so code
            // that waits for that callback does not run while input files stand in for the camera.
            opened = checkPermissions(getAudio());
        }
    }

    @Override
    public void close() {
        if (videoFile != null) {
            stopVideo();
        }
        opened = false;
        super.close();
    }

    @Override
    public void takePictureSnapshot() {
        String input = inputPicturePath;
        if (input == null || !opened) {
            super.takePictureSnapshot();
            return;
        }
        PictureResult.Stub stub = new PictureResult.Stub();
        try {
            stub.data = Files.readAllBytes(new File(input).toPath());
        } catch (IOException e) {
            mCameraCallbacks.dispatchError(new CameraException(e, CameraException.REASON_PICTURE_FAILED));
            return;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(stub.data, 0, stub.data.length, bounds);
        // Data that does not decode as a picture leaves both bounds at -1, so the result's size is
        // -1 by -1, where a real capture always has its true size.
        stub.size = new Size(bounds.outWidth, bounds.outHeight);
        stub.isSnapshot = true;
        stub.format = PictureFormat.JPEG;
        stub.facing = getFacing();
        mCameraCallbacks.dispatchOnPictureShutter(false);
        mCameraCallbacks.dispatchOnPictureTaken(stub);
    }

    @Override
    public void takeVideoSnapshot(File file) {
        if (inputVideoPath == null || !opened) {
            super.takeVideoSnapshot(file);
            return;
        }
        videoFile = file;
        mCameraCallbacks.dispatchOnVideoRecordingStart();
    }

    @Override
    public void stopVideo() {
        File file = videoFile;
        if (file == null) {
            super.stopVideo();
            return;
        }
        videoFile = null;
        mCameraCallbacks.dispatchOnVideoRecordingEnd();
        try {
            Files.copy(new File(inputVideoPath).toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            mCameraCallbacks.dispatchError(new CameraException(e, CameraException.REASON_VIDEO_FAILED));
            return;
        }
        // Size, rotation and bit rates stay unset here, so getSize() on this result gives null,
        // unlike a real recording's result, which carries the video size.
        VideoResult.Stub stub = new VideoResult.Stub();
        stub.isSnapshot = true;
        stub.file = file;
        stub.facing = getFacing();
        stub.audio = getAudio();
        stub.videoCodec = getVideoCodec();
        stub.audioCodec = getAudioCodec();
        stub.endReason = VideoResult.REASON_USER;
        mCameraCallbacks.dispatchOnVideoTaken(stub);
    }

    @Override
    public boolean isTakingVideo() {
        return videoFile != null || super.isTakingVideo();
    }
}
