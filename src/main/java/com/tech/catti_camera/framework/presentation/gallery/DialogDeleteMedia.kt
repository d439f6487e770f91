/*
 * Builds a bottom sheet from a plain Dialog and routes its three buttons to the listener.
 */
package com.tech.catti_camera.framework.presentation.gallery

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.tech.catti_camera.databinding.DialogDeleteMediaBinding
import com.tech.catti_camera.interfaces.IResultDialogDeleteImage

/**
 * The delete sheet of a media item (dialog_delete_media). Building it shows it at once. Delete
 * calls listener.delete(true), Recover listener.recover(); every choice closes the sheet first.
 */
class DialogDeleteMedia(val context: Context, private val listener: IResultDialogDeleteImage) {

    val binding: DialogDeleteMediaBinding = DialogDeleteMediaBinding
        .inflate(LayoutInflater.from(context))

    private val dialog = Dialog(context)

    init {
        dialog.setContentView(binding.root)
        // The window may be null. A transparent background lets the layout's own shape show, and
        // full width with bottom gravity puts the sheet along the screen's bottom edge.
        dialog.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
        binding.tvDelete.setOnClickListener {
            // The sheet is dismissed before the listener runs, so a listener that shows another
            // dialog does not stack it over this one.
            dialog.dismiss()
            listener.delete(true)
        }
        binding.tvRecover.setOnClickListener {
            dialog.dismiss()
            listener.recover()
        }
        // Cancel only closes the sheet; the listener is never called.
        binding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }
}
