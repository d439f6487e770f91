// Stand-in for the helper of the custom GPUImage fork (jp.co.cyberagent.android.gpuimage.helper),
// which prepares the fork's filter resources; the served gpuimage 2.1.0 has no helper package. The
// app's filters (GPUImage*Filter from the served library) need no preparation, so init() only keeps
// the application context.
package jp.co.cyberagent.android.gpuimage.helper;

import android.content.Context;

public final class FilterManager {

    private static Context sContext;

    private FilterManager() {
    }

    /** Accepts null (a detached fragment's context) and then keeps the context it had. */
    public static void init(Context context) {
        if (context == null) {
            return;
        }
        Context app = context.getApplicationContext();
        sContext = app != null ? app : context;
    }
}
