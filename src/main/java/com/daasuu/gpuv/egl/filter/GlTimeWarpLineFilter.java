/*
 * Renders a timed two-pass scan effect: a GlTimeWarpFilter draws the input into an offscreen
 * buffer, and a GlLineFilter draws that result into the destination. Each frame converts elapsed
 * time into progress from 0 to 1, maps it according to the scan type, and passes it to both
 * stages. Start, progress and end events go to the optional Callback on the main thread, and onEnd
 * is sent once per start. setup must run before frames are drawn, and setTypeScan forwards the
 * type to both stages.
 */
package com.daasuu.gpuv.egl.filter;

import android.os.Handler;
import android.os.Looper;

import com.daasuu.gpuv.egl.GlFramebufferObject;

public class GlTimeWarpLineFilter extends GlFilter {
    private GlTimeWarpFilter glTimeWarpFilter;
    private GlLineFilter glLineFilter;
    private GlFramebufferObject glFramebufferObject;
    private int type = 3;

    /**
     * Scan length in milliseconds, 5000 by default.
     */
    private float timeSpace = 5000;
    /**
     * True from construction, so progress advances from the first frame even if start is never
     * called.
     */
    private boolean isScan = true;
    private long lastTime = -1;
    private float progress = 0;

    /**
     * Makes onEnd fire only once, until start arms it again.
     */
    private boolean isCallbackSuccess = true;
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void setup() {
        super.setup();
        glTimeWarpFilter = new GlTimeWarpFilter();
        glLineFilter = new GlLineFilter();
        glFramebufferObject = new GlFramebufferObject();
        glLineFilter.setup();
        glTimeWarpFilter.setup();
        setTypeScan(type);
    }


    @Override
    public void setFrameSize(int width, int height) {
        super.setFrameSize(width, height);

        // The null checks cover a call that arrives before setup has created the buffer and
        // stages.
        if (glFramebufferObject != null) {
            glFramebufferObject.setup(width, height);
        }
        if (glTimeWarpFilter != null) {
            glTimeWarpFilter.setFrameSize(width, height);
        }

        if (glLineFilter != null) {
            glLineFilter.setFrameSize(width, height);
        }

    }

    @Override
    protected void onDraw(int texId, GlFramebufferObject dstFbo) {
        // Returns without drawing anything into dstFbo when setup has not run.
        if (glTimeWarpFilter == null || glLineFilter == null || glFramebufferObject == null) {
            return;
        }
        updateProgressValue();
        float valueProgress = getValueProgress(progress);
        // Both stages get the mapped value, while callbacks receive the raw progress.
        glTimeWarpFilter.setProgress(valueProgress);
        glLineFilter.setProgress(valueProgress);
        glFramebufferObject.enable();
        // The first pass fills the offscreen buffer, and the second pass reads its texture into
        // dstFbo.
        glTimeWarpFilter.draw(texId, glFramebufferObject);
        dstFbo.enable();
        glLineFilter.draw(glFramebufferObject.getTexName(), dstFbo);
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

        // For example, with the default 5000 ms and 1500 ms elapsed, progress is 0.3; beyond 5000
        // ms it is clamped to 1. The paused span also counts, because pause keeps lastTime.
        progress = (float) (System.currentTimeMillis() - lastTime) / timeSpace;
        if (progress > 1) {
            progress = 1;
        }
    }

    // scan types 1 and 2 run the progress in reverse
    private float getValueProgress(float progress) {
        // For example, raw progress 0.3 becomes 0.7, so for these types the value runs from 1 down
        // to 0, while callbacks still report 0 to 1.
        if (type == 1 || type == 2) {
            return 1 - progress;
        }
        return progress;
    }

    /**
     * Set the Typescan parameter
     *
     * @param type scan type
     */
    public void setTypeScan(int type) {
        // The type is stored even before setup, and setup later forwards it to the stages it
        // creates.
        this.type = type;
        if (glLineFilter != null) {
            glLineFilter.setTypeScan(this.type);
        }
        if (glTimeWarpFilter != null) {
            glTimeWarpFilter.setTypeScan(this.type);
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
        // Releases both stages and the buffer before the base filter; the fields are not cleared
        // afterwards.
        if (glTimeWarpFilter != null) {
            glTimeWarpFilter.release();
        }
        if (glLineFilter != null) {
            glLineFilter.release();
        }
        if (glFramebufferObject != null) {
            glFramebufferObject.release();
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
        // The duration is in milliseconds and must be above zero for progress to run from 0 to 1;
        // it rescales the current progress on the next frame.
        this.timeSpace = duration;
    }

    //callback to get status progress
    private Callback callback;

    public void start() {
        // Re-arms onEnd but keeps lastTime, so to replay a finished scan, call reset first.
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

    public interface Callback {
        void onStart();
        void onUpdateProgress(float progress);
        void onEnd();
    }
}
