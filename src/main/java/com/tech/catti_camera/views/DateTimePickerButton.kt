/*
 * Holds a date-time value and shows it formatted. A tap runs a two-step pick, date then time, that
 * writes back only when the time picker is confirmed. Both pickers start from the current value,
 * and the dateTime setter is the one place the text is refreshed.
 */
package com.tech.catti_camera.views

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tech.catti_camera.R
import com.tech.catti_camera.databinding.LayoutDateTimePickerButtonBinding
import java.text.DateFormat
import java.util.Calendar
import java.util.Date

/**
 * A date and time field (layout_date_time_picker_button): its label is android:hint, and it shows
 * the chosen date and time, now until one is picked. A tap opens the platform's date picker, then
 * its time picker.
 */
class DateTimePickerButton : FrameLayout {

    /**
     * A property initializer, so the layout exists before any constructor body calls init.
     */
    private val binding =
        LayoutDateTimePickerButtonBinding.inflate(LayoutInflater.from(context), this, true)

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

    /** The chosen date and time, in epoch milliseconds. */
    var dateTime: Long = System.currentTimeMillis()
        set(value) {
            field = value
            // Medium date and short time, in the device's locale and default time zone.
            binding.textViewDateTime.text =
                DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(value))
        }

    private fun init(attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.DateTimePickerButton)
        binding.textViewHint.text = array.getString(R.styleable.DateTimePickerButton_android_hint)
        array.recycle()
        // Runs the setter for the initial "now" value, which the field initializer alone does not
        // do, so the text is not blank.
        dateTime = dateTime
        setOnClickListener { pickDate() }
    }

    private fun pickDate() {
        val calendar = Calendar.getInstance().apply { timeInMillis = dateTime }
        DatePickerDialog(
            context,
            { _, year, month, day ->
                calendar.set(year, month, day)
                // The new date lives only in calendar so far, with the old hour and minute kept;
                // cancelling the time picker leaves dateTime as it was.
                pickTime(calendar)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    private fun pickTime(calendar: Calendar) {
        TimePickerDialog(
            context,
            { _, hour, minute ->
                calendar.set(Calendar.HOUR_OF_DAY, hour)
                calendar.set(Calendar.MINUTE, minute)
                // Seconds and milliseconds are zeroed, so the stored value is a whole minute.
                calendar.set(Calendar.SECOND, 0)
                calendar.set(Calendar.MILLISECOND, 0)
                dateTime = calendar.timeInMillis
            },
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
            android.text.format.DateFormat.is24HourFormat(context)
        ).show()
    }
}
