/*
 * Shows the purchase screen and keeps its price labels in step with the product details that
 * IapCommon loads. The labels are filled at once from whatever IapCommon already holds. After a
 * successful query they are filled again, 300 ms later. The buy button starts a purchase of
 * "newprice" only if the device reports a connected Wi-Fi or mobile network; otherwise it shows a
 * toast. Back and "not now" both leave through onBackPressNav. Each resume clears
 * Constants.checkInter and starts an endless pulse on the buy button.
 */
package com.tech.catti_camera.framework.presentation.iap

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Handler
import android.widget.Toast
import androidx.activity.addCallback
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.tech.catti_camera.R
import com.tech.catti_camera.databinding.FragmentIapBinding
import com.tech.catti_camera.framework.presentation.common.BaseFragment
import com.tech.catti_camera.util.Constants
import com.tech.catti_camera.util.setPreventDoubleClickScaleView

class IAPFragment : BaseFragment<FragmentIapBinding>(
    FragmentIapBinding::inflate
) {

    override fun initView() {
        activity?.onBackPressedDispatcher?.addCallback(this) {
            onBackPressNav(R.id.IAPFragment)
        }
        IapCommon.querySkuDetails(onSuccess = {
            view?.postDelayed({
                setPrice()
            }, 300)
        }, onFail = {
        })
        setPrice()
        // A 5000 ms window is passed to the double-click guard here, while txtNotNow uses the
        // guard's default.
        binding.tvBuyNow.setPreventDoubleClickScaleView(timeClick = 5000) {
            val internet = context?.let { haveNetworkConnection(it) }!!
            if (!internet) {
                Toast.makeText(context, R.string.check_internet, Toast.LENGTH_SHORT).show()
            } else {
                IapCommon.buyIap("newprice")
            }
        }
        binding.txtNotNow.setPreventDoubleClickScaleView {
            onBackPressNav(R.id.IAPFragment)
        }
    }

    private fun setPrice() {
        binding.tvPrice.text = IapCommon.priceForever
        binding.tvPriceFake.text = IapCommon.priceYearFake
    }

    /**
     * Returns true when any entry whose type name is "WIFI" or "MOBILE" (any case) is connected.
     * For example, if the only connected entry is "ETHERNET", the result is false. An exception is
     * printed and the method returns whatever the flags held at that point.
     */
    private fun haveNetworkConnection(ctx: Context): Boolean {
        var haveConnectedWifi = false
        var haveConnectedMobile = false

        try {
            val cm = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val netInfo: Array<NetworkInfo> = cm.getAllNetworkInfo()
            for (ni in netInfo) {
                if (ni.getTypeName().equals("WIFI", ignoreCase = true)) if (ni.isConnected) haveConnectedWifi =
                    true
                if (ni.getTypeName().equals("MOBILE", ignoreCase = true)) if (ni.isConnected) haveConnectedMobile =
                    true
            }
        } catch (e: java.lang.Exception) {
            System.err.println(e.toString())
        }
        return haveConnectedWifi || haveConnectedMobile
    }

    override fun onResume() {
        super.onResume()
        Constants.checkInter = false
        // Waits 300 ms before pulsing, and ignores any exception the animation throws, such as one
        // raised after the view is gone.
        Handler().postDelayed({
            try {
                YoYo.with(Techniques.Pulse)
                    .duration(500)
                    .repeat(YoYo.INFINITE)
                    .playOn((binding.tvBuyNow))
            } catch (_: Exception) {
            }
        }, 300)
    }
}
