/*
 * An error dialog for any Fragment. A null throwable, or one with no message, shows
 * text_error_unknown instead, and OK only closes the dialog.
 */
package com.tech.catti_camera.framework.presentation.qr.extension

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.tech.catti_camera.R

/**
 * Shows the error's message in a dialog with an OK button. A detached fragment shows nothing.
 */
fun Fragment.showError(error: Throwable?) {
    val context = context ?: return
    AlertDialog.Builder(context)
        .setTitle(R.string.text_error)
        .setMessage(error?.message ?: getString(R.string.text_error_unknown))
        .setPositiveButton(R.string.ok, null)
        .show()
}
