/*
 * Builds a full-screen dialog from the export layout that reports an FFmpeg job's progress, media
 * type and size, and shows itself as soon as it is constructed. Cancelling it, whether with the
 * back key or the back button, calls FFmpeg.cancel(). Closing it through cancelDialog uses
 * dismiss, which does not run the cancel listener, so a finished job closes without being
 * cancelled. When a connection exists and the user is not premium, a native ad fills the ad
 * container. Otherwise the container gets inv().
 */
package com.tech.catti_camera.framework.presentation.dialog

import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.view.LayoutInflater
import com.admob.AdType
import com.admob.TAdCallback
import com.admob.ads.nativead.AdmobNative
import com.arthenica.mobileffmpeg.FFmpeg
import com.tech.catti_camera.R
import com.tech.catti_camera.databinding.FragmentExportBinding
import com.tech.catti_camera.util.Constants
import com.tech.catti_camera.util.gone
import com.tech.catti_camera.util.inv

class DialogProcessSlowMotion(val context: Context) {

    val binding: FragmentExportBinding = FragmentExportBinding
        .inflate(LayoutInflater.from(context))

    /**
     * Uses the light full-screen theme with no action bar, so the dialog covers the whole screen.
     */
    private val dialogSave =
        Dialog(context, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen)

    var idFFmpeg: Long = 0

    init {
        dialogSave.setContentView(binding.root)
        dialogSave.setCancelable(true)
        // Both the system back key and btnBackExportSlowMotion end up here, because cancel() runs
        // the cancel listener.
        dialogSave.setOnCancelListener {
            FFmpeg.cancel()
        }
        binding.btnBackExportSlowMotion.setOnClickListener {
            dialogSave.cancel()
        }

        // The bar uses a 0..100 scale and shows 10 until the first setProgress call.
        binding.seekbar.apply {
            max = 100
            progress = 10
        }

        if (haveInternet() && !Constants.PREMIUM) {
            AdmobNative.show(
                binding.nativeGroup,
                "nativeLanguage",
                R.layout.native_ads_large,
                false,
                object : TAdCallback {
                    override fun onAdClicked(adUnit: String, adType: AdType) {
                        super.onAdClicked(adUnit, adType)
                        // Hide the ad container once the user has clicked the ad
                        binding.nativeGroup.gone()
                    }
                }
            )
        } else {
            binding.nativeGroup.inv()
        }
        // Runs during construction, so creating an instance is enough to display the dialog.
        showDiaLog()
    }

    @Suppress("DEPRECATION")
    fun haveInternet(): Boolean {
        // Any exception, such as a failed cast, is printed and counts as no connection.
        return try {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            var haveConnectedWifi = false
            var haveConnectedMobile = false
            // allNetworkInfo is deprecated, which is why the method suppresses DEPRECATION.
            val networkInfo = connectivityManager.allNetworkInfo
            for (info in networkInfo) {
                if (info.typeName.equals("WIFI", ignoreCase = true)) if (info.isConnected) haveConnectedWifi =
                    true
                if (info.typeName.equals("MOBILE", ignoreCase = true)) if (info.isConnected) haveConnectedMobile =
                    true
            }
            // Is true when either Wi-Fi or mobile is connected. For example, Wi-Fi only gives true
            // and neither gives false.
            if (haveConnectedWifi && haveConnectedMobile) true else haveConnectedWifi || haveConnectedMobile
        } catch (e: Exception) {
            System.err.println(e.toString())
            false
        }
    }

    private fun showDiaLog() {
        dialogSave.show()
    }

    fun cancelDialog() {
        dialogSave.dismiss()
    }

    fun setProgress(content: Int) {
        // The value should fit the 0..100 range set in init.
        binding.seekbar.progress = content
    }

    fun setTypeMedia(content: String) {
        binding.tvTypeContent.text = content
    }

    fun setSizeMedia(content: String) {
        binding.tvSizeContent.text = content
    }


    fun setID(id: Long) {
        idFFmpeg = id
    }

    fun isShow():Boolean{
        return dialogSave.isShowing
    }

}
