/*
 * A display-only choice row: its three properties set the text, the radio button and the line, and
 * it handles no clicks of its own.
 */
package com.tech.catti_camera.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tech.catti_camera.databinding.LayoutSettingsRadioButtonBinding

/**
 * One choice of a QR settings list (layout_settings_radio_button): its text, a radio button that
 * shows whether it is chosen, and a line below.
 */
class SettingsRadioButton : FrameLayout {

    private val binding =
        LayoutSettingsRadioButtonBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    )

    var text: CharSequence
        get() = binding.textViewText.text
        set(value) {
            binding.textViewText.text = value
        }

    /**
     * Rows are separate views, so checking one leaves the others as they are; bindChoice checks
     * only the stored index.
     */
    var isChecked: Boolean
        get() = binding.radioButton.isChecked
        set(value) {
            binding.radioButton.isChecked = value
        }

    var isDelimiterVisible: Boolean
        get() = binding.delimiter.visibility == VISIBLE
        set(value) {
            binding.delimiter.visibility = if (value) VISIBLE else GONE
        }
}
