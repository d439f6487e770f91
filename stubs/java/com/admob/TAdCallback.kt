// Stand-in for the private com.admob ad SDK: the ad event listener. Every method has an empty
// default body, because the app overrides only some of them and calls super on the rest. The
// stand-in SDK shows no ad, so it never calls any of them.
package com.admob

interface TAdCallback {
    fun onAdShowedFullScreenContent(adUnit: String, adType: AdType) {}

    fun onAdImpression(adUnit: String, adType: AdType) {}

    fun onAdDismissedFullScreenContent(adUnit: String, adType: AdType) {}

    fun onAdClosed(adUnit: String, adType: AdType) {}

    fun onAdClicked(adUnit: String, adType: AdType) {}
}
