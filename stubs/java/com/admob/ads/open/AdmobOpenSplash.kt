// Stand-in for the private com.admob ad SDK: the app-open ad on the splash screen. It shows no ad,
// so show() calls onDone on the main thread's next turn instead of after the ad or the timeout.
package com.admob.ads.open

import android.os.Handler
import android.os.Looper

object AdmobOpenSplash {
    fun show(spaceName: String, timeout: Long, onDone: () -> Unit) {
        Handler(Looper.getMainLooper()).post(onDone)
    }
}
