// Stand-in for the private com.admob ad SDK: the kinds of ad that TAdCallback reports on. Since this
// stand-in never shows an ad, no callback is ever made with one of these values.
package com.admob

enum class AdType {
    BANNER,
    INTERSTITIAL,
    NATIVE,
    OPEN_APP
}
