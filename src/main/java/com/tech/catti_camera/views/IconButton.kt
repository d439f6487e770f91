/*
 * A row view that picks one of two layouts at inflation time from app:isDelimiterVisible, then
 * fills its icon and text from attributes. Both layouts expose an imageViewSchema and a textView,
 * which init stores so that text and setIcon work the same on either.
 */
package com.tech.catti_camera.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.tech.catti_camera.R
import com.tech.catti_camera.databinding.LayoutIconButtonBinding
import com.tech.catti_camera.databinding.LayoutIconButtonWithDelimiterBinding

/**
 * A row with a round icon and a text (android:src, android:text). With app:isDelimiterVisible
 * (true unless set) it shows layout_icon_button_with_delimiter, with an arrow and a line below;
 * otherwise the plain layout_icon_button.
 */
class IconButton : FrameLayout {

    private lateinit var imageView: ImageView

    private lateinit var textView: TextView

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        // The attributes are read once here, so the layout cannot be switched later.
        val array = context.obtainStyledAttributes(attrs, R.styleable.IconButton)
        val inflater = LayoutInflater.from(context)
        // Without attrs the flag reads as its default true, so a row made in code gets the
        // delimiter layout.
        if (array.getBoolean(R.styleable.IconButton_isDelimiterVisible, true)) {
            val binding = LayoutIconButtonWithDelimiterBinding.inflate(inflater, this, true)
            imageView = binding.imageViewSchema
            textView = binding.textView
        } else {
            val binding = LayoutIconButtonBinding.inflate(inflater, this, true)
            imageView = binding.imageViewSchema
            textView = binding.textView
        }
        // Set only when given; otherwise the layout's own image and text stay.
        array.getDrawable(R.styleable.IconButton_android_src)?.let { imageView.setImageDrawable(it) }
        array.getString(R.styleable.IconButton_android_text)?.let { textView.text = it }
        array.recycle()
    }

    var text: CharSequence
        get() = textView.text
        set(value) {
            textView.text = value
        }

    fun setIcon(@DrawableRes icon: Int) {
        // Replaces the icon by resource id, overriding any android:src.
        imageView.setImageResource(icon)
    }
}
