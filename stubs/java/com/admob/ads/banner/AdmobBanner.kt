// Stand-in for the private com.admob ad SDK: banner ads. It shows no ad and leaves the given group
// as it is.
package com.admob.ads.banner

import android.view.ViewGroup

object AdmobBanner {
    fun showAdaptive(viewGroup: ViewGroup, spaceName: String, collapsible: Boolean) {
        // No ad network here: nothing is loaded or added to viewGroup.
    }
}
