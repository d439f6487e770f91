/*
 * Fragment extensions that show the history tab's two dialogs. Each dialog only gathers the user's
 * choice and passes it to a callback, leaving storage and reloading to the caller.
 */
package com.tech.catti_camera.framework.presentation.qr.tabs.history

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.tech.catti_camera.R
import com.tech.catti_camera.databinding.DialogDeleteBinding
import com.tech.catti_camera.databinding.DialogEditBarcodeNameBinding

/**
 * Asks for a barcode's name (dialog_edit_barcode_name), starting from its current one, and hands
 * the text to onRename on OK.
 */
fun Fragment.showRenameDialog(name: String?, onRename: (String) -> Unit) {
    val dialogBinding = DialogEditBarcodeNameBinding.inflate(layoutInflater)
    // A null name leaves the field empty.
    dialogBinding.editTextBarcodeName.setText(name)
    AlertDialog.Builder(requireContext())
        .setTitle(R.string.text_rename)
        .setView(dialogBinding.root)
        .setNegativeButton(R.string.text_cancel, null)
        .setPositiveButton(R.string.text_ok) { _, _ ->
            onRename(dialogBinding.editTextBarcodeName.text.toString())
        }
        .show()
}

/**
 * Confirms a deletion with dialog_delete; onDelete runs only on its delete button.
 */
fun Fragment.showDeleteDialog(@StringRes title: Int, @StringRes message: Int, onDelete: () -> Unit) {
    val dialogBinding = DialogDeleteBinding.inflate(layoutInflater)
    dialogBinding.tvTitleAlert.setText(title)
    dialogBinding.tvContentAlert.setText(message)
    val dialog = AlertDialog.Builder(requireContext(), R.style.CustomDialog)
        .setView(dialogBinding.root)
        .create()
    // The transparent window background lets the layout's own shape show instead of the default
    // dialog panel.
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialogBinding.btnCancel.setOnClickListener { dialog.dismiss() }
    // The callback runs before dismiss, so its work is done while the dialog is still attached;
    // cancel only dismisses.
    dialogBinding.btnDelete.setOnClickListener {
        onDelete()
        dialog.dismiss()
    }
    dialog.show()
}
