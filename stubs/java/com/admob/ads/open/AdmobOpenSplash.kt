// Stand-in for the private com.admob ad SDK: the app-open ad on the splash screen. It shows no ad,
// so show() calls onDone at once instead of after the ad or the timeout.
package com.admob.ads.open

object AdmobOpenSplash {
    fun show(spaceName: String, timeout: Long, onDone: () -> Unit) {
        onDone()
    }
}
