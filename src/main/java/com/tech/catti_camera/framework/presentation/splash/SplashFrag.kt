/*
 * Runs the splash screen: a timer advances pgStart while the screen loads the vibration setting,
 * logs its show and view events and blocks back presses. With internet and no premium it shows the
 * consent form and then an open ad, and navigates 500ms later. Otherwise it navigates after
 * 1000ms. goToHome sets isGoHome, and onResume uses that flag to ask for navigation again as soon
 * as the fragment is back in the foreground.
 */
package com.tech.catti_camera.framework.presentation.splash

import android.os.CountDownTimer
import android.util.Log
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import com.admob.ads.open.AdmobOpenSplash
import com.admob.cmp.GDPRUtils
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.tech.catti_camera.R
import com.tech.catti_camera.databinding.FragmentSplashBinding
import com.tech.catti_camera.framework.presentation.common.BaseFragment
import com.tech.catti_camera.util.Constants
import com.tech.catti_camera.util.PrefUtil
import com.tech.catti_camera.util.safeDelay
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SplashFrag @Inject constructor(val prefUtil: PrefUtil) :
    BaseFragment<FragmentSplashBinding>(FragmentSplashBinding::inflate), PurchasesUpdatedListener {

    override fun initView() {
        // Ticks every 65ms for 9500ms; adding 1 per tick fills the bar to 100 after about 100
        // ticks, roughly 6.5s, and later ticks leave it at 100.
        object : CountDownTimer(9500, 65) {
            override fun onTick(millisUntilFinished: Long) {
                // Any exception while updating the bar is ignored, so later ticks still run.
                try {
                    if (binding.pgStart.progress < 100) {
                        binding.pgStart.progress += 1
                    }
                } catch (e: Exception) {

                }
            }

            override fun onFinish() {

            }
        }.start()
        Constants.isUseVibrator = prefUtil.getUseVibrator()
        logEvent("Splash_show")
        logEventScreen("Splash_view")
        // Back presses are swallowed while the splash is shown
        activity?.onBackPressedDispatcher?.addCallback(this, true) {

        }
        if (haveInternet() && !prefUtil.isPremium()) {
            GDPRUtils.showCMP(activity as AppCompatActivity, false) {
                // The ad is requested only from the consent callback, and home navigation waits
                // for the ad's callback.
                AdmobOpenSplash.show(
                    "openSplash",
                    12000
                ) {
                    goToHome(500)
                }
            }
        } else {
            goToHome(1000)
        }
    }

    var isGoHome = 0
    override fun onResume() {
        super.onResume()
        Log.e("TAG", "onResume: $isGoHome")
        // If goToHome already ran, navigation is requested again at once. goToHome sets the flag
        // back to 1, so it is cleared after that call, not before.
        if (isGoHome == 1) {
            goToHome(0)
            isGoHome = 0
        }
    }

    /**
     * Waits duration ms, then goes to language selection on first launch and to the main screen on
     * later launches.
     */
    fun goToHome(duration: Long) {
        isGoHome = 1
        safeDelay(duration) {
            if (prefUtil.isFirstOpen()) {
                safeNavNoResume(
                    R.id.splashFrag,
                    R.id.action_splashFrag_to_languageFragment
                )
            } else {
                safeNavNoResume(
                    R.id.splashFrag,
                    R.id.action_splashFrag_to_mainFrag
                )
            }
        }
    }

    var isShowAds = false

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {

    }
}
