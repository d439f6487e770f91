/*
 * A TextView that applies a font weight and text color from its XML attributes when inflated. It
 * uses shared typefaces and a shared default color when no color is given.
 */
package com.minenex.common.text

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.widget.TextView
import com.minenex.common.ColorUtil
import com.minenex.common.R
import com.minenex.common.TypeFaceUtil

class TextViewCustom : TextView {

    /**
     * This constructor skips initAttr, so views built in code keep TextView's own typeface and
     * color.
     */
    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttr(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        initAttr(attrs)
    }


    private fun initAttr(attrs: AttributeSet) {
        val typedArray = context
            .obtainStyledAttributes(
                attrs, R.styleable.TextViewCustom, 0, 0
            )

        // A missing attribute gives 2, which selects medium; values outside 0–4 leave the typeface
        // unchanged.
        val textFont = typedArray.getInt(R.styleable.TextViewCustom_textFont, 2)
        // An explicit color of 0 (fully transparent) counts as unset, so the resource id and then
        // the shared default are tried.
        val textColorDefault = typedArray.getColor(R.styleable.TextViewCustom_textColorCustom,0)
        val textColorResId = typedArray.getResourceId(R.styleable.TextViewCustom_textColorCustom,0)
        Log.e("TAGGG", "initAttr textFont: $textFont", )
        Log.e("TAGGG", "initAttr textColorDefault: $textColorDefault", )
        when (textFont) {
            // TypeFaceUtil.instant must be set before inflation, or the non-null assertion throws.
            0 -> setTypeface(TypeFaceUtil.instant!!.bold)
            1 -> setTypeface(TypeFaceUtil.instant!!.semibold)
            2 -> setTypeface(TypeFaceUtil.instant!!.medium)
            3 -> setTypeface(TypeFaceUtil.instant!!.regular)
            4 -> setTypeface(TypeFaceUtil.instant!!.light)
        }

        // Explicit color first, then a color resource, then the shared default text color
        if(textColorDefault!=0){
            setTextColor(textColorDefault)
        }else if(textColorResId!=0){
            setTextColor(resources.getColor(textColorResId))
        }
        else{
            setTextColor(ColorUtil.instant!!.colorText)
        }

        // Recycling must come after every read from the array.
        typedArray.recycle()
    }
}
