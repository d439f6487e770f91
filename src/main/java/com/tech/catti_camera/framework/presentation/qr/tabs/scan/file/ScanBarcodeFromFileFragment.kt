/*
 * Keeps the loaded picture in a field that outlives the view, so initView can put it back into the
 * crop view when the view is rebuilt. Loading decodes the chosen URI on the IO dispatcher, and
 * scanning decodes the cropped area on the Default dispatcher. Both show the progress bar and send
 * failures to showError. The picker opens only on a fresh creation, and a cancelled pick leaves
 * the screen only while no picture is loaded.
 */
package com.tech.catti_camera.framework.presentation.qr.tabs.scan.file

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.tech.catti_camera.R
import com.tech.catti_camera.databinding.FragmentScanBarcodeFromFileBinding
import com.tech.catti_camera.framework.presentation.common.BaseFragment
import com.tech.catti_camera.framework.presentation.qr.data.QrSettings
import com.tech.catti_camera.framework.presentation.qr.extension.decodeBarcode
import com.tech.catti_camera.framework.presentation.qr.extension.openScanResult
import com.tech.catti_camera.framework.presentation.qr.extension.showError
import com.tech.catti_camera.util.gone
import com.tech.catti_camera.util.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Scan from a picture: opens the system picker at once, shows the chosen picture in the crop
 * view, and Scan decodes the area inside the crop frame. A code found opens the result screen; a
 * picture with none shows an error. Cancelling the first pick leaves the screen.
 */
class ScanBarcodeFromFileFragment : BaseFragment<FragmentScanBarcodeFromFileBinding>(
    FragmentScanBarcodeFromFileBinding::inflate
) {

    private var picture: Bitmap? = null

    /**
     * Registered in a property initializer, as the result API requires before the fragment is
     * created.
     */
    private val pickImage =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                loadPicture(uri)
            } else if (picture == null) {
                // A cancel after a picture was loaded keeps that picture on screen.
                onBackPressNav(R.id.scanBarcodeFromFileFragment)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped when restoring from saved state, so the picker is not opened a second time.
        if (savedInstanceState == null) pickImage.launch("image/*")
    }

    override fun initView() {
        binding.toolbar.setNavigationOnClickListener {
            onBackPressNav(R.id.scanBarcodeFromFileFragment)
        }
        binding.buttonScan.setOnClickListener { scan() }
        // Restores a picture loaded before this view was rebuilt.
        picture?.let { binding.cropImageView.setImageBitmap(it) }
    }

    private fun loadPicture(uri: Uri) {
        // The resolver and the message are taken on the main thread, before the IO block, because
        // getting them needs the fragment.
        val resolver = requireContext().contentResolver
        val notAPicture = getString(R.string.text_not_a_picture)
        binding.progressBarLoading.show()
        viewLifecycleOwner.lifecycleScope.launch {
            val loaded = withContext(Dispatchers.IO) {
                runCatching {
                    // A null stream throws through !!, and a stream that does not decode to a
                    // bitmap throws IllegalArgumentException with the message. runCatching turns
                    // either one into a failure for showError.
                    resolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
                        ?: throw IllegalArgumentException(notAPicture)
                }
            }
            binding.progressBarLoading.gone()
            loaded.onSuccess {
                picture = it
                // Setting the bitmap resets the crop frame to cover the whole picture.
                binding.cropImageView.setImageBitmap(it)
            }.onFailure { showError(it) }
        }
    }

    private fun scan() {
        // With no picture, or a frame that misses the picture, the tap does nothing.
        val cropped = binding.cropImageView.getCroppedBitmap() ?: return
        // The formats are read on the main thread before the decode moves to the Default
        // dispatcher.
        val formats = QrSettings(requireContext()).supportedFormats
        binding.progressBarLoading.show()
        viewLifecycleOwner.lifecycleScope.launch {
            val result = withContext(Dispatchers.Default) { cropped.decodeBarcode(formats) }
            binding.progressBarLoading.gone()
            if (result == null) {
                showError(Exception(getString(R.string.text_no_barcode_found)))
            } else {
                // The navigation starts from this fragment's own destination, unlike the camera
                // tab, which starts from the tabs' destination.
                openScanResult(R.id.scanBarcodeFromFileFragment, result)
            }
        }
    }
}
