// Stand-in for the private com.minenex.common library: the shared default text color that
// TextViewCustom uses when a view sets no color of its own. It starts as the primary text color of
// the given context's theme (black if the theme has none) and can be changed. The application sets
// instant once at start.
package com.minenex.common

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.TypedValue

class ColorUtil(context: Context) {

    var colorText: Int = themeTextColor(context)

    private fun themeTextColor(context: Context): Int {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(android.R.attr.textColorPrimary, value, true)) {
            return Color.BLACK
        }
        return if (value.resourceId != 0) {
            // A color or a color state list; its default color is the one for a plain state.
            if (Build.VERSION.SDK_INT >= 23) {
                context.getColorStateList(value.resourceId).defaultColor
            } else {
                @Suppress("DEPRECATION")
                context.resources.getColorStateList(value.resourceId).defaultColor
            }
        } else if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            value.data
        } else {
            Color.BLACK
        }
    }

    companion object {
        var instant: ColorUtil? = null
    }
}
