// Stand-in for the private com.minenex.common library: the shared typefaces that TextViewCustom
// picks by its textFont attribute (0 bold, 1 semibold, 2 medium, 3 regular, 4 light). It uses the
// system sans-serif family, by exact weight on API 28+ and by the nearest family name before that;
// no font files are bundled. The application sets instant once at start.
package com.minenex.common

import android.content.Context
import android.graphics.Typeface
import android.os.Build

class TypeFaceUtil(context: Context) {

    val bold: Typeface = sansSerif(700, "sans-serif", Typeface.BOLD)
    val semibold: Typeface = sansSerif(600, "sans-serif-medium", Typeface.BOLD)
    val medium: Typeface = sansSerif(500, "sans-serif-medium", Typeface.NORMAL)
    val regular: Typeface = sansSerif(400, "sans-serif", Typeface.NORMAL)
    val light: Typeface = sansSerif(300, "sans-serif-light", Typeface.NORMAL)

    private fun sansSerif(weight: Int, olderFamily: String, olderStyle: Int): Typeface =
        if (Build.VERSION.SDK_INT >= 28) {
            Typeface.create(Typeface.SANS_SERIF, weight, false)
        } else {
            Typeface.create(olderFamily, olderStyle)
        }

    companion object {
        var instant: TypeFaceUtil? = null
    }
}
