/*
 * View helpers for visibility, tap throttling, delayed fragment work, the keyboard, mail, tint, dp
 * to px and a short vibration. The tap guards differ in where the last accepted time lives: per
 * view in a closure, or one shared file-level value. All of them use the monotonic elapsedRealtime
 * clock, so changing the wall clock cannot block or release taps.
 */
package com.tech.catti_camera.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

fun View.gone() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * Unlike gone, the view keeps its layout space.
 */
fun View.inv() {
    visibility = View.INVISIBLE
}

/**
 * Taps within time ms of the last accepted tap on this view are ignored.
 */
fun View.setPreventDoubleClick(time: Long = 500, action: () -> Unit) {
    // A new value per call, so each view keeps its own time; 0 means no tap yet, so the first tap
    // always passes.
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // With time 500 and taps at 1000, 1300 and 1600 ms: 1000 runs, 1300 is dropped, and 1600
        // runs, because dropped taps do not move lastClick.
        if (lastClick != 0L && now - lastClick < time) return@setOnClickListener
        lastClick = now
        action()
    }
}

/**
 * Shared by every view set up with setPreventDoubleClickItem, so a tap on one item also blocks
 * taps on the other items for the interval.
 */
private var lastClickItem = 0L

/**
 * Like setPreventDoubleClick, but the interval is counted from the last accepted tap on any view
 * using this function, so two items (or two buttons of one screen) cannot fire together.
 */
fun View.setPreventDoubleClickItem(time: Long = 500, action: () -> Unit) {
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClickItem != 0L && now - lastClickItem < time) return@setOnClickListener
        lastClickItem = now
        action()
    }
}

/**
 * Like setPreventDoubleClick, and an accepted tap also plays a short press animation (the view
 * shrinks a little and comes back).
 */
fun View.setPreventDoubleClickScaleView(timeClick: Long = 500, action: () -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClick != 0L && now - lastClick < timeClick) return@setOnClickListener
        lastClick = now
        // The animation starts and action runs at once; action does not wait for the 160 ms press
        // to finish.
        animate().scaleX(0.9f).scaleY(0.9f).setDuration(80).withEndAction {
            animate().scaleX(1f).scaleY(1f).setDuration(80).start()
        }.start()
        action()
    }
}

/**
 * Runs action after delay ms on the main thread, but only if the fragment is still added and
 * still has its view by then; otherwise it is dropped.
 */
fun Fragment.safeDelay(delay: Long, action: () -> Unit) {
    // isAdded and view are checked when the callback fires, not when it is posted.
    Handler(Looper.getMainLooper()).postDelayed({
        if (isAdded && view != null) {
            action()
        }
    }, delay)
}

fun hideKeyboard(view: View) {
    // A null service or a wrong type skips the call.
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Opens the mail apps (mailto chooser) with the addresses, subject and body filled in. Nothing
 * happens if no app can take it.
 */
fun Context.sendEmailMore(to: Array<String>, subject: String, body: String) {
    val intent = Intent(Intent.ACTION_SENDTO).apply {
        // A mailto URI limits the chooser to apps that handle mail.
        data = Uri.parse("mailto:")
        putExtra(Intent.EXTRA_EMAIL, to)
        putExtra(Intent.EXTRA_SUBJECT, subject)
        putExtra(Intent.EXTRA_TEXT, body)
    }
    try {
        val chooser = Intent.createChooser(intent, null)
        // Starting an activity from a context that is not an Activity requires NEW_TASK.
        if (this !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(chooser)
    } catch (e: Exception) {
    }
}

fun ImageView.setTintColor(@ColorRes color: Int) {
    // color is a resource id, resolved to a color int through ContextCompat before it is used as
    // the filter.
    setColorFilter(ContextCompat.getColor(context, color))
}

/**
 * For example 4 dp on a density 2.75 screen gives 11 px.
 */
fun convertDpToPx(context: Context, dp: Int): Int {
    // Adding 0.5 rounds to nearest for positive values: 3 dp at density 1.5 is 4.5, plus 0.5 gives
    // 5.
    return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}

/**
 * A short (50 ms) vibration, only when the vibrator setting is on (Constants.isUseVibrator).
 */
fun startVibrator(context: Context) {
    vibrateShort(context)
}

/**
 * Same as startVibrator(context). The JVM name differs because both would otherwise compile to
 * startVibrator(Context) in this file's class.
 */
@JvmName("startVibratorOn")
fun Context.startVibrator() {
    vibrateShort(this)
}

private fun vibrateShort(context: Context) {
    // With the flag off, this returns before the vibrator is looked up.
    if (!Constants.isUseVibrator) return
    try {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        // VibrationEffect exists from API 26; older devices take the plain millisecond call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(50)
        }
    } catch (e: Exception) {
    }
}
