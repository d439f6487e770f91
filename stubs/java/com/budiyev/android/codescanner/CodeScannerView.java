// Stand-in for the scanner view of com.budiyev.android:code-scanner, which is not served: the camera
// preview that hands the camera's frames to a decoder. There is no camera here. What the camera sees
// is the picture in inputPicture, set by the start or a test. While the preview runs, the view shows
// a frame made from that picture every FRAME_INTERVAL_MS and hands it to the app's FrameCallback on
// the main thread. The zoom cuts the frame down to the picture's centre, as a camera's digital zoom
// narrows the view (up to 4x at getMaxZoom()). The flash is a setting it keeps; it changes nothing
// in the frames.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class CodeScannerView extends FrameLayout {

    public interface FrameCallback {
        void onFrame(Bitmap frame);
    }

    /** The picture in front of the camera; null means the camera sees nothing. */
    public static volatile Bitmap inputPicture;

    private static final long FRAME_INTERVAL_MS = 200;
    private static final int MAX_ZOOM = 100;
    private static final float MAX_SCALE = 4f;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ImageView preview;
    private FrameCallback frameCallback;
    private int zoom;
    private boolean flashEnabled;

    private final Runnable nextFrame = new Runnable() {
        @Override
        public void run() {
            Bitmap picture = inputPicture;
            if (picture != null && frameCallback != null) {
                Bitmap frame = makeFrame(picture);
                preview.setImageBitmap(frame);
                frameCallback.onFrame(frame);
            }
            // The callback may have stopped the preview.
            if (frameCallback != null) {
                handler.postDelayed(this, FRAME_INTERVAL_MS);
            }
        }
    };

    public CodeScannerView(Context context) {
        this(context, null);
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        preview = new ImageView(context);
        preview.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Starts handing frames to callback, the first one after FRAME_INTERVAL_MS. */
    public void startPreview(FrameCallback callback) {
        handler.removeCallbacks(nextFrame);
        frameCallback = callback;
        handler.postDelayed(nextFrame, FRAME_INTERVAL_MS);
    }

    public void stopPreview() {
        frameCallback = null;
        handler.removeCallbacks(nextFrame);
    }

    public boolean isPreviewActive() {
        return frameCallback != null;
    }

    public int getMaxZoom() {
        return MAX_ZOOM;
    }

    public int getZoom() {
        return zoom;
    }

    /** Values outside 0..getMaxZoom() are clamped. */
    public void setZoom(int zoom) {
        this.zoom = Math.max(0, Math.min(MAX_ZOOM, zoom));
    }

    public boolean isFlashEnabled() {
        return flashEnabled;
    }

    public void setFlashEnabled(boolean flashEnabled) {
        this.flashEnabled = flashEnabled;
    }

    @Override
    protected void onDetachedFromWindow() {
        stopPreview();
        super.onDetachedFromWindow();
    }

    private Bitmap makeFrame(Bitmap picture) {
        float scale = 1f + (MAX_SCALE - 1f) * zoom / MAX_ZOOM;
        int width = Math.max(1, Math.round(picture.getWidth() / scale));
        int height = Math.max(1, Math.round(picture.getHeight() / scale));
        int[] pixels = new int[width * height];
        picture.getPixels(pixels, 0, width, (picture.getWidth() - width) / 2,
                (picture.getHeight() - height) / 2, width, height);
        Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        frame.setPixels(pixels, 0, width, 0, 0, width, height);
        return frame;
    }
}
