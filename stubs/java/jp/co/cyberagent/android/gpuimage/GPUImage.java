// Stand-in for GPUImage (jp.co.cyberagent.android:gpuimage 2.1.0 is served), for its offscreen
// rendering only: the served class renders a filtered picture through an EGL pixel buffer, and
// there is no GL renderer here. The filters are GL shader programs that cannot run without one, so
// the picture comes back unchanged (a copy) for every filter.
// Only the members the app calls: new GPUImage(context), setImage, setFilter and
// getBitmapWithFilterApplied.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class GPUImage {

    private GPUImageFilter filter = new GPUImageFilter();
    private Bitmap currentBitmap;

    /**
     * The context is ignored; the library throws here when OpenGL ES 2.0 is missing, and this
     * never does.
     */
    public GPUImage(Context context) {
    }

    public void setImage(Bitmap bitmap) {
        currentBitmap = bitmap;
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    /** A new bitmap of the picture given to setImage. */
    public Bitmap getBitmapWithFilterApplied() {
        return currentBitmap.copy(Bitmap.Config.ARGB_8888, false);
    }
}
