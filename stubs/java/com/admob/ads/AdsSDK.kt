// Stand-in for the private com.admob ad SDK: its global settings. It shows no ad; setPremium() only
// records that the user is premium, which can be read back from isPremium.
package com.admob.ads

object AdsSDK {
    var isPremium: Boolean = false
        private set

    fun setPremium() {
        isPremium = true
    }
}
