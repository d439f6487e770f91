// Stand-in for the private com.admob ad SDK: the GDPR consent (CMP) form. It shows no form, since no
// ad is ever requested, and calls onDone on the main thread's next turn, as the form's own answer
// would come after the caller has returned.
package com.admob.cmp

import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity

object GDPRUtils {
    fun showCMP(activity: AppCompatActivity, isDebug: Boolean, onDone: () -> Unit) {
        Handler(Looper.getMainLooper()).post(onDone)
    }
}
