// Stand-in for the private com.admob ad SDK: the GDPR consent (CMP) form. It shows no form, since no
// ad is ever requested, and calls onDone at once.
package com.admob.cmp

import androidx.appcompat.app.AppCompatActivity

object GDPRUtils {
    fun showCMP(activity: AppCompatActivity, isDebug: Boolean, onDone: () -> Unit) {
        onDone()
    }
}
