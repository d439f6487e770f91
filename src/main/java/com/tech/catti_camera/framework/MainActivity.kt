/*
 * Hosts the app's navigation and sets up premium state and the resume open-app ad when created.
 * The premium flag is first restored from preferences, then billing is connected and purchases are
 * queried asynchronously, and the result overwrites both Constants.PREMIUM and the stored value.
 * Callbacks from the resume ad show and hide an overlay view. Navigation is set up last, always
 * starting at the splash screen.
 */
package com.tech.catti_camera.framework

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.admob.AdType
import com.admob.TAdCallback
import com.admob.ads.AdsSDK
import com.admob.ads.open.AdmobOpenResume
import com.hjq.language.MultiLanguages
import com.tech.catti_camera.R
import com.tech.catti_camera.framework.presentation.iap.IapCommon
import com.tech.catti_camera.util.Constants
import com.tech.catti_camera.util.PrefUtil
import com.tech.catti_camera.util.gone
import com.tech.catti_camera.util.setPreventDoubleClickItem
import com.tech.catti_camera.util.show
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

	@Inject
	lateinit var prefUtil: PrefUtil
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_main)

		// Seeds the flag from the cached value so code running before the async billing check
		// finishes sees the last known state.
		Constants.PREMIUM = prefUtil.isPremium()
		IapCommon.init(this, prefUtil)
		IapCommon.connectIap(
			{
				Log.e("TAG", "initView splash: onConnected")
				IapCommon.querySkuPurchased(
					{
						Log.e("TAG", "initView splash: onSuccess")
						// A found purchase marks premium in memory, in preferences and in the ad
						// SDK.
						Constants.PREMIUM = true
						prefUtil.setPremium(true)
						AdsSDK.setPremium()
					},
					{
						Log.e("TAG", "initView splash: onFail")
						Constants.PREMIUM = false
						prefUtil.setPremium(false)
					}
				)
			}, {
				Log.e("TAG", "initView: onConnectFail")
				// A failed billing connection counts as not premium and overwrites any cached true
				// value.
				Constants.PREMIUM = false
				prefUtil.setPremium(false)
			}
		)

		// Both callbacks are empty, so this query's result is not acted on here.
		IapCommon.querySkuDetails({}, {})
		val viewShowOpenApp = findViewById<ViewGroup>(R.id.viewShowOpenApp)
		// Tapping the overlay also hides it.
		viewShowOpenApp.setPreventDoubleClickItem {
			viewShowOpenApp.gone()
		}
		// Overlay is shown while the resume open-app ad is on screen
		AdmobOpenResume.load("openResume", object : TAdCallback {
			override fun onAdShowedFullScreenContent(adUnit: String, adType: AdType) {
				super.onAdShowedFullScreenContent(adUnit, adType)
				viewShowOpenApp.show()
			}
			override fun onAdImpression(adUnit: String, adType: AdType) {
				super.onAdImpression(adUnit, adType)
				viewShowOpenApp.show()
			}
			override fun onAdDismissedFullScreenContent(adUnit: String, adType: AdType) {
				super.onAdDismissedFullScreenContent(adUnit, adType)
				viewShowOpenApp.gone()
			}
			override fun onAdClosed(adUnit: String, adType: AdType) {
				super.onAdClosed(adUnit, adType)
				viewShowOpenApp.gone()
			}
		})

		setUpNav()
	}

	/**
	 * Wraps the base context before onCreate so resources resolve in the selected language.
	 */
	override fun attachBaseContext(newBase: Context) {
		try {
			super.attachBaseContext(MultiLanguages.attach(newBase))
		} catch (e: Throwable) {
			// Failures while applying the language are ignored
		}
	}


	private fun setUpNav() {
		try {
			val host =
				supportFragmentManager.findFragmentById(R.id.fragmentContainerMain) as NavHostFragment
			val graph = host.navController.navInflater.inflate(R.navigation.nav_main)
			graph.setStartDestination(R.id.splashFrag)
			host.navController.setGraph(graph, intent.extras)
		} catch (e: Exception) {
			// Navigation setup failures are ignored
		}
	}
}
