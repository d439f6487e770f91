/*
 * Connects the scanner view to a zoom seek bar, a flash toggle and a link to scanning from a file.
 * It also runs the camera's lifecycle: onResume starts the preview if permission is held or asks
 * for it once, onPause stops it, and the frame callback stops it as soon as a frame decodes.
 * QrSettings is read for the initial flash state and, on every frame, for the formats to look for.
 */
package com.tech.catti_camera.framework.presentation.qr.tabs.scan

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.widget.SeekBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.tech.catti_camera.R
import com.tech.catti_camera.databinding.FragmentScanBarcodeFromCameraBinding
import com.tech.catti_camera.framework.presentation.common.BaseFragment
import com.tech.catti_camera.framework.presentation.qr.data.QrSettings
import com.tech.catti_camera.framework.presentation.qr.extension.decodeBarcode
import com.tech.catti_camera.framework.presentation.qr.extension.openScanResult

/**
 * Scan tab of the QR hub. The camera preview runs while the tab is resumed and each frame is
 * decoded; the first code found opens the result screen with its text.
 */
class ScanBarcodeFromCameraFragment : BaseFragment<FragmentScanBarcodeFromCameraBinding>(
    FragmentScanBarcodeFromCameraBinding::inflate
) {

    companion object {
        /**
         * Each zoom button moves the seek bar by this many units. The bar's listener then applies
         * the value, so the bar is the one place zoom is set from.
         */
        private const val ZOOM_STEP = 5

        /**
         * Camera permission is asked once per app run: the hub makes a new instance of this tab
         * on every resume, and the permission dialog itself pauses and resumes it.
         */
        private var cameraPermissionAsked = false
    }

    /**
     * Registered in a property initializer, as the result API requires before the fragment is
     * created. The isResumed check skips starting the preview if the tab left in the meantime; the
     * next onResume starts it instead.
     */
    private val requestCameraPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted && isResumed) startPreview()
        }

    override fun initView() {
        binding.apply {
            // These are set before the listener is attached, so this first sync does not write
            // back to the scanner.
            seekBarZoom.max = scannerView.maxZoom
            seekBarZoom.progress = scannerView.zoom
            seekBarZoom.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // fromUser is ignored, so changes from the buttons reach the scanner as well
                    // as drags.
                    scannerView.zoom = progress
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}

                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })
            // SeekBar clamps the progress to 0..max.
            buttonDecreaseZoom.setOnClickListener { seekBarZoom.progress -= ZOOM_STEP }
            buttonIncreaseZoom.setOnClickListener { seekBarZoom.progress += ZOOM_STEP }

            layoutFlashContainer.setOnClickListener {
                // Only the view's flash changes; the stored flashlight setting is not written.
                scannerView.isFlashEnabled = !scannerView.isFlashEnabled
                showFlash()
            }
            layoutScanFromFileContainer.setOnClickListener {
                safeNav(R.id.bottomTabsFragment, R.id.scanBarcodeFromFileFragment)
            }
        }
        // The flashlight setting turns the flash on when the scan starts.
        binding.scannerView.isFlashEnabled = QrSettings(requireContext()).flashlight
        showFlash()
    }

    override fun onResume() {
        super.onResume()
        val granted = ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
        if (granted) {
            startPreview()
        } else if (!cameraPermissionAsked) {
            cameraPermissionAsked = true
            requestCameraPermission.launch(Manifest.permission.CAMERA)
        }
    }

    override fun onPause() {
        // Pairs with the start in onResume, so the camera preview runs only while the tab is
        // resumed.
        binding.scannerView.stopPreview()
        super.onPause()
    }

    private fun startPreview() {
        binding.scannerView.startPreview { frame -> onFrame(frame) }
    }

    private fun onFrame(frame: Bitmap) {
        // Settings are read for every frame. A frame with no code returns here and the preview
        // goes on to the next one.
        val result = frame.decodeBarcode(QrSettings(requireContext()).supportedFormats) ?: return
        // The preview is stopped before navigating, so decoding ends with this result.
        binding.scannerView.stopPreview()
        openScanResult(R.id.bottomTabsFragment, result)
    }

    private fun showFlash() {
        binding.imageViewFlash.setImageResource(
            if (binding.scannerView.isFlashEnabled) R.drawable.ic_flash_on else R.drawable.ic_flash_off
        )
    }
}
