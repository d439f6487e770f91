/*
 * Shows a custom confirm dialog and routes its two buttons to the caller's callbacks.
 */
package com.tech.catti_camera.util

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.tech.catti_camera.databinding.DialogAlertBinding

object DialogUtils {
    /**
     * Yes/no dialog on the dialog_alert layout. OK runs yesCallback and Cancel runs noCallback;
     * both close the dialog first. Closing it with back or an outside tap runs neither.
     */
    fun showDialogConfirm(
        context: Context,
        title: String,
        message: String,
        noCallback: () -> Unit,
        yesCallback: () -> Unit
    ) {
        // Inflated without a parent; setView hands the root to the dialog, and the buttons are
        // wired through this binding.
        val binding = DialogAlertBinding.inflate(LayoutInflater.from(context))
        // create rather than show, so the window background can be changed before the dialog
        // appears.
        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .create()
        // The layout draws its own background.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        binding.tvTitleAlert.text = title
        binding.tvContentAlert.text = message
        binding.btnOk.setOnClickListener {
            dialog.dismiss()
            yesCallback()
        }
        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
            noCallback()
        }
        // Texts and click handlers are all in place before the dialog appears.
        dialog.show()
    }
}
