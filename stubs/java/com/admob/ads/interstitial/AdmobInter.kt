// Stand-in for the private com.admob ad SDK: full-screen interstitial ads. It shows no ad, so show()
// calls onDone at once, as the real SDK does once its ad is gone. updateTimeDelay() records the
// requested gap between two interstitials in timeDelay.
package com.admob.ads.interstitial

object AdmobInter {
    var timeDelay: Long = 0L
        private set

    fun show(
        spaceName: String,
        dismissFlag: Boolean,
        checkExpired: Boolean,
        delayTime: Long,
        onDone: () -> Unit
    ) {
        // No ad to wait for.
        onDone()
    }

    fun updateTimeDelay(timeDelay: Long) {
        this.timeDelay = timeDelay
    }
}
