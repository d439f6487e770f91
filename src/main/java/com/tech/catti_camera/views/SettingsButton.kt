/*
 * A settings row that owns a switch and hands its changes to one listener. Switch changes, from a
 * tap on the row or from code through isChecked, go through the switch's own listener to
 * onCheckedChanged. Rows without a switch leave their clicks free for callers such as bindChoice.
 */
package com.tech.catti_camera.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tech.catti_camera.R
import com.tech.catti_camera.databinding.LayoutSettingsButtonBinding
import com.tech.catti_camera.util.gone

/**
 * A QR settings row (layout_settings_button): android:text, android:hint below it, and a switch
 * unless app:isSwitchVisible is false. Tapping a row with a switch flips it.
 */
class SettingsButton : FrameLayout {

    private val binding = LayoutSettingsButtonBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Null until setCheckedChangedListener is called, so changes made before that reach no one.
     */
    private var onCheckedChanged: ((Boolean) -> Unit)? = null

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
        val array = context.obtainStyledAttributes(attrs, R.styleable.SettingsButton)
        binding.textViewText.text = array.getString(R.styleable.SettingsButton_android_text)
        // Goes through the hint setter, so an absent hint hides its line.
        hint = array.getString(R.styleable.SettingsButton_android_hint)
        val isSwitchVisible = array.getBoolean(R.styleable.SettingsButton_isSwitchVisible, true)
        array.recycle()
        // Every row's switch has the same id, so restoring saved view state would give them all
        // one value; the fragment sets them from the stored settings instead.
        binding.switchButton.isSaveEnabled = false

        if (isSwitchVisible) {
            binding.switchButton.setOnCheckedChangeListener { _, isChecked ->
                onCheckedChanged?.invoke(isChecked)
            }
            // The whole row is the tap target, and the flip fires the switch listener above.
            setOnClickListener { isChecked = !isChecked }
        } else {
            // No click listener is set here, so a caller's setOnClickListener is the row's only
            // action.
            binding.switchButton.gone()
        }
    }

    val text: CharSequence
        get() = binding.textViewText.text

    /** The line under the text; a null or empty hint hides it. */
    var hint: CharSequence?
        get() = binding.textViewHint.text
        set(value) {
            binding.textViewHint.text = value
            binding.textViewHint.visibility = if (value.isNullOrEmpty()) GONE else VISIBLE
        }

    var isChecked: Boolean
        get() = binding.switchButton.isChecked
        set(value) {
            // The switch reports a change only when the value differs, so setting the same value
            // calls no listener.
            binding.switchButton.isChecked = value
        }

    /** Called when the switch changes, by a tap or by code. */
    fun setCheckedChangedListener(listener: ((Boolean) -> Unit)?) {
        onCheckedChanged = listener
    }
}
