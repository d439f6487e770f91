// Stand-in for the private com.admob ad SDK: the app-open ad shown when the app comes back to the
// front. It loads and shows nothing, so callBack is never called.
package com.admob.ads.open

import com.admob.TAdCallback

object AdmobOpenResume {
    fun load(spaceName: String, callBack: TAdCallback) {
        // No ad network here: nothing to load.
    }
}
