/*
 * On the save button, reads the spinner and two strings on the main thread. It then encodes,
 * writes and scans the image on Dispatchers.IO inside runCatching. Back on the main thread it
 * hides the progress bar, re-enables the button and reports through a toast or
 * BarcodeShowErrorHandler. The button is off while a save runs, so a second tap can't start
 * another.
 */
package com.tech.catti_camera.framework.presentation.qr.barcode

import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Environment
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgsLazy
import com.tech.catti_camera.R
import com.tech.catti_camera.databinding.FragmentSaveBarcodeAsImageBinding
import com.tech.catti_camera.framework.presentation.common.BaseFragment
import com.tech.catti_camera.framework.presentation.qr.extension.encodeBarcode
import com.tech.catti_camera.util.gone
import com.tech.catti_camera.util.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Writes the barcode's image to a file in Pictures/CameraIOS in the format chosen in
 * spinner_save_as (PNG or JPG) and adds it to the media store. On success it tells where and goes
 * back.
 */
class SaveBarcodeAsImageFragment : BaseFragment<FragmentSaveBarcodeAsImageBinding>(
    FragmentSaveBarcodeAsImageBinding::inflate
) {

    companion object {
        private const val IMAGE_SIZE = 1024

        /** Positions in R.array.spinner_save_as_image. */
        private const val POSITION_JPG = 1
    }

    private val args by NavArgsLazy(SaveBarcodeAsImageFragmentArgs::class, BarcodeNavArgsProvider(this))

    override fun initView() {
        binding.toolbar.setNavigationOnClickListener { onBackPressNav(R.id.saveBarcodeAsImageFragment) }
        binding.buttonSave.setOnClickListener { save() }
    }

    private fun save() {
        val barcode = BarcodeArg.parse(args.barCode)
        // Any position but POSITION_JPG, including none (-1), saves PNG.
        val asJpg = binding.spinnerSaveAs.selectedItemPosition == POSITION_JPG
        // The application context, so the IO work holds no reference to the fragment.
        val context = requireContext().applicationContext
        // Read here because getString needs the fragment attached, which the IO block can't count
        // on.
        val notSaved = getString(R.string.error_can_not_save_file)
        binding.buttonSave.isEnabled = false
        binding.progressBarLoading.show()
        viewLifecycleOwner.lifecycleScope.launch {
            val saved = withContext(Dispatchers.IO) {
                runCatching {
                    val image = encodeBarcode(barcode.text, barcode.format, IMAGE_SIZE, IMAGE_SIZE)
                    val file = newBarcodeFile(Environment.DIRECTORY_PICTURES, if (asJpg) "jpg" else "png")
                    file.outputStream().use {
                        val format = if (asJpg) Bitmap.CompressFormat.JPEG else Bitmap.CompressFormat.PNG
                        // compress returns false when it can't write. check turns that into an
                        // IllegalStateException carrying notSaved, which ends in onFailure. The
                        // 100 is full quality for JPEG; PNG does not use it.
                        check(image.compress(format, 100, it)) { notSaved }
                    }
                    // Asks the media scanner to add the file in the background; the save does not
                    // wait for it.
                    MediaScannerConnection.scanFile(context, arrayOf(file.path), null, null)
                    file
                }
            }
            // Reached only while the view lives, because the launch is bound to the view's
            // lifecycle and withContext returns in a cancellable way.
            binding.progressBarLoading.gone()
            binding.buttonSave.isEnabled = true
            saved.onSuccess {
                Toast.makeText(requireContext(), getString(R.string.text_saved_to, it.path), Toast.LENGTH_LONG).show()
                onBackPressNav(R.id.saveBarcodeAsImageFragment)
            }.onFailure(BarcodeShowErrorHandler(this@SaveBarcodeAsImageFragment))
        }
    }
}
