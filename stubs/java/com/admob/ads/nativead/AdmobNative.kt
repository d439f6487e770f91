// Stand-in for the private com.admob ad SDK: native ads inflated into a group. It shows no ad and
// never calls callBack. As when a real ad fails to load, the group is hidden (GONE) if showGone is
// true, and left as it is otherwise.
package com.admob.ads.nativead

import android.view.View
import android.view.ViewGroup
import com.admob.TAdCallback

object AdmobNative {
    fun show(
        viewGroup: ViewGroup,
        spaceName: String,
        layoutRes: Int,
        showGone: Boolean,
        callBack: TAdCallback? = null
    ) {
        if (showGone) {
            viewGroup.visibility = View.GONE
        }
    }
}
