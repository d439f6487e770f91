/*
 * Renders a timed scan effect as a three-pass chain. A GlTestFilter draws the input texture into
 * one offscreen buffer, a CenterLineFilter draws that result into a second buffer, and a
 * GlCanvasFilter draws that into the destination. Each frame first turns elapsed wall-clock time
 * into a progress value from 0 to 1 and gives it to all three stages. Progress and end events are
 * posted to the main thread through the optional Callback, and the end event is sent once per
 * start. setup must run before drawing; until then, setFrameSize and onDraw skip the parts that do
 * not exist yet.
 */
package com.daasuu.gpuv.egl.filter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.daasuu.gpuv.egl.GlFramebufferObject;

public class GlTestLineFilter extends GlFilter {
    private GlTestFilter glTestFilter;
    private CenterLineFilter centerLineFilter;
    private GlCanvasFilter glCanvasFilter;

    private GlFramebufferObject glFramebufferObject;
    private GlFramebufferObject lineFramebufferObject;

    /**
     * This scan type is forwarded to the test and center-line stages; it does not change how
     * progress is computed here.
     */
    private int type = 3;

    /**
     * Scan length in milliseconds; progress reaches 1 once this much time has elapsed.
     */
    private float timeSpace = 16000;
    private boolean isScan = true;
    /**
     * -1 means the next frame drawn while scanning becomes the start time.
     */
    private long lastTime = -1;
    private float progress = 0;

    /**
     * Makes onEnd fire only once, until start arms it again.
     */
    private boolean isCallbackSuccess = true;
    /**
     * Posts callbacks to the main looper, so they run on the main thread rather than on the thread
     * that calls onDraw.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private int w = 0, h = 0;
    private Context context;

    /**
     * @param context context passed to the canvas filter
     */
    public GlTestLineFilter(Context context) {
        this.context = context;
    }

    public void setSize(int w, int h) {
        this.w = w;
        this.h = h;
    }

    @Override
    public void setup() {
        super.setup();
        // The child stages are set up before setTypeScan runs, so the stored type reaches the
        // newly created children.
        glTestFilter = new GlTestFilter();
        centerLineFilter = new CenterLineFilter();
        glCanvasFilter = new GlCanvasFilter(context);
        glFramebufferObject = new GlFramebufferObject();
        lineFramebufferObject = new GlFramebufferObject();
        centerLineFilter.setup();
        glTestFilter.setup();
        glCanvasFilter.setup();
        setTypeScan(type);
    }


    @Override
    public void setFrameSize(int width, int height) {
        super.setFrameSize(width, height);

        // Both offscreen buffers are resized to the frame; the null checks cover a call that
        // arrives before setup.
        if (glFramebufferObject != null) {
            glFramebufferObject.setup(width, height);
        }

        if (lineFramebufferObject != null) {
            lineFramebufferObject.setup(width, height);
        }

        if (glCanvasFilter != null) {
            glCanvasFilter.setFrameSize(width, height);
        }
        if (glTestFilter != null) {
            glTestFilter.setFrameSize(width, height);
        }

        if (centerLineFilter != null) {
            centerLineFilter.setFrameSize(width, height);
        }

    }

    @Override
    protected void onDraw(int texId, GlFramebufferObject dstFbo) {
        // Returns without drawing anything into dstFbo when setup has not run.
        if (glTestFilter == null || centerLineFilter == null || glFramebufferObject == null) {
            return;
        }
        updateProgressValue();
        float valueProgress = getValueProgress(progress);
        Log.e("TAG", "onDraw: " + valueProgress);


        // All three stages receive the same value, so their animations stay in step.
        glTestFilter.setProgress(valueProgress);
        centerLineFilter.setProgress(valueProgress);
        glCanvasFilter.setProgress(valueProgress);

        glFramebufferObject.enable();
        // Pass one draws the input texture into the first offscreen buffer.
        glTestFilter.draw(texId, glFramebufferObject);


        lineFramebufferObject.enable();
        // Pass two reads the texture that pass one filled.
        centerLineFilter.draw(glFramebufferObject.getTexName(), lineFramebufferObject);

        dstFbo.enable();
        // The final pass writes into the caller's buffer.
        glCanvasFilter.draw(lineFramebufferObject.getTexName(), dstFbo);

        updateProgressCallback();
    }

    private void updateProgressCallback() {
        if (callback == null) return;

        // The runnable reads the progress field when it runs, so it may report a value from a
        // later frame.
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onUpdateProgress(progress);
            }
        });

        // Exact equality works because updateProgressValue clamps progress to exactly 1.
        if (progress == 1 && isCallbackSuccess) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onEnd();
                }
            });
            isCallbackSuccess = false;
        }
    }

    /**
     * update progress value from the time elapsed since the scan began
     */
    private void updateProgressValue() {
        // While paused, progress stays frozen at its last value.
        if (!isScan) return;
        if (lastTime == -1) {
            lastTime = System.currentTimeMillis();
            progress = 0;
        }

        // For example, with the default 16000 ms and 4000 ms elapsed, progress is 4000 / 16000 =
        // 0.25; at 20000 ms it would be 1.25 and is clamped to 1. pause leaves lastTime set, so
        // after start the paused span also counts.
        progress = (float) (System.currentTimeMillis() - lastTime) / timeSpace;
        if (progress > 1) {
            progress = 1;
        }
    }

    private float getValueProgress(float progress) {
        // Returns the raw progress unchanged for every scan type.
        return progress;
    }

    /**
     * Set the Typescan parameter
     *
     * @param type scan type
     */
    public void setTypeScan(int type) {
        // The type is stored even before setup, and setup later forwards it to the children it
        // creates.
        this.type = type;
        if (centerLineFilter != null) {
            centerLineFilter.setTypeScan(this.type);
        }
        if (glTestFilter != null) {
            glTestFilter.setTypeScan(this.type);
        }

    }

    /**
     * Is scan running
     *
     * @return whether the scan is running
     */
    public boolean isScan() {
        return isScan;
    }

    @Override
    public void release() {
        // Releases the children and both buffers before the base filter; the fields are not
        // cleared afterwards.
        if (glTestFilter != null) {
            glTestFilter.release();
        }
        if (centerLineFilter != null) {
            centerLineFilter.release();
        }
        if (glCanvasFilter != null) {
            glCanvasFilter.release();
        }
        if (glFramebufferObject != null) {
            glFramebufferObject.release();
        }
        if (lineFramebufferObject != null) {
            lineFramebufferObject.release();
        }

        super.release();
    }

    /**
     * add callback to get progress value
     *
     * @param callback receiver of start, progress and end events
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setDuration(int duration) {
        // The duration is in milliseconds and must be above zero for progress to run from 0 to 1.
        // It takes effect on the next frame and rescales the progress already made.
        this.timeSpace = duration;
    }


    //callback to get status progress
    private Callback callback;

    public void start() {
        // Re-arms onEnd but keeps lastTime, so to replay a scan that reached 1, call reset before
        // start.
        isScan = true;
        isCallbackSuccess = true;
        if (callback != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onStart();
                }
            });
        }

    }

    public void pause() {
        isScan = false;
    }

    public void reset() {
        // Clears the start time and stops scanning; after start, the next frame drawn becomes time
        // zero.
        lastTime = -1;
        progress = 0;
        isScan = false;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public interface Callback {
        void onStart();

        void onUpdateProgress(float progress);

        void onEnd();
    }
}
