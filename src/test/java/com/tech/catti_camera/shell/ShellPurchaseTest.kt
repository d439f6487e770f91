package com.tech.catti_camera.shell

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.android.billingclient.api.PlayStore
import com.tech.catti_camera.AppTest
import com.tech.catti_camera.R
import com.tech.catti_camera.util.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ShellPurchaseTest : ShellTest() {

    @Test
    fun removeAdsShowsTheStorePricesAndBuyNowNeedsTheInternet() {
        PlayStore.installed = true
        PlayStore.prices += mapOf("newprice" to "4,99 €", "oldprice" to "9,99 €")
        openHome()
        tap(R.id.btnFour)
        assertEquals("4,99 €", view<TextView>(R.id.tvPrice).text)
        assertEquals("9,99 €", view<TextView>(R.id.tvPriceFake).text)

        tap(R.id.tvBuyNow)
        assertEquals(activity.getString(R.string.check_internet), ShadowToast.getTextOfLatestToast())
        assertNull(PlayStore.pay())

        tap(R.id.txt_not_now)
        assertAt(R.id.homeFrag)
    }

    @Test
    fun withoutTheStoreBuyNowBuysNothingAndTheAppStaysUnpaid() {
        openHome()
        wifiOn()
        tap(R.id.btnFour)
        tap(R.id.tvBuyNow)
        assertNull(PlayStore.pay())
        AppTest.idle(1000)
        assertFalse(Constants.PREMIUM || prefs.isPremium())
        back()
        assertEquals(View.VISIBLE, view<View>(R.id.nativeGroup).visibility)
    }

    @Test
    fun aCompletedPurchaseMakesTheAppPremiumAndRestartsItWithoutAds() {
        PlayStore.installed = true
        PlayStore.prices += mapOf("newprice" to "4,99 €", "oldprice" to "9,99 €")
        openHome()
        wifiOn()
        tap(R.id.btnFour)
        tap(R.id.tvBuyNow)
        assertEquals("newprice", PlayStore.pay())
        AppTest.idle(100)
        assertTrue(Constants.PREMIUM && prefs.isPremium())
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
        assertEquals(activity.packageManager.getLaunchIntentForPackage(activity.packageName)!!.component, restart.component)
        assertTrue(activity.isFinishing)

        openHome()
        assertTrue(Constants.PREMIUM)
        assertEquals(View.GONE, view<View>(R.id.nativeGroup).visibility)
        tap(R.id.btnSetting)
        assertEquals(View.GONE, view<View>(R.id.btnRemoveAds).visibility)
    }
}
