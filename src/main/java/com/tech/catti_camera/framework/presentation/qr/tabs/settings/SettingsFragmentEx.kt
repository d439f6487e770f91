/*
 * Ties settings rows to property references. A switch row reads its Boolean once and writes it on
 * each change. A choice row shows the chosen label as its hint and opens a dialog of radio rows to
 * pick another index, which radioRow and showRows build.
 */
package com.tech.catti_camera.framework.presentation.qr.tabs.settings

import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.app.AlertDialog
import com.tech.catti_camera.R
import com.tech.catti_camera.views.SettingsButton
import com.tech.catti_camera.views.SettingsRadioButton
import kotlin.reflect.KMutableProperty0

/** Shows the stored value on the switch and stores every change. */
fun SettingsButton.bindSwitch(value: KMutableProperty0<Boolean>) {
    // Set before the listener is registered, so the starting value is not written back.
    isChecked = value.get()
    setCheckedChangedListener { value.set(it) }
}

/**
 * The row's hint shows the chosen one of items; a tap lists them as radio rows, and choosing one
 * stores its index and closes the list.
 */
fun SettingsFragment.bindChoice(button: SettingsButton, items: Array<String>, chosen: KMutableProperty0<Int>) {
    // An index outside items gives a null hint, which the row hides.
    button.hint = items.getOrNull(chosen.get())
    button.setOnClickListener {
        // The rows' click handlers need the dialog, which exists only after the rows are built;
        // the rows cannot be tapped before it is shown.
        lateinit var dialog: AlertDialog
        val rows = items.mapIndexed { index, item ->
            radioRow(item, index == chosen.get(), index < items.lastIndex).apply {
                setOnClickListener {
                    chosen.set(index)
                    button.hint = item
                    dialog.dismiss()
                }
            }
        }
        dialog = showRows(button.text, rows)
    }
}

private fun SettingsFragment.radioRow(text: String, isChecked: Boolean, hasDelimiter: Boolean) =
    SettingsRadioButton(requireContext()).also {
        it.text = text
        it.isChecked = isChecked
        it.isDelimiterVisible = hasDelimiter
    }

private fun SettingsFragment.showRows(title: CharSequence, rows: List<SettingsRadioButton>): AlertDialog {
    val list = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
    rows.forEach { list.addView(it) }
    return AlertDialog.Builder(requireContext())
        .setTitle(title)
        .setView(ScrollView(requireContext()).apply { addView(list) })
        .setPositiveButton(R.string.text_ok, null)
        .show()
}
