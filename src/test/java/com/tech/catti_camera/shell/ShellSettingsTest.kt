package com.tech.catti_camera.shell

import android.content.Intent
import android.os.Vibrator
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.tech.catti_camera.AppTest
import com.tech.catti_camera.R
import com.tech.catti_camera.util.Constants
import com.tech.catti_camera.util.startVibrator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShellSettingsTest : ShellTest() {

    private fun openSettings() {
        openHome()
        tap(R.id.btnSetting)
    }

    @Test
    fun showsTheVersionAndVibrationKeepsTheSettingThatVibrationsFollow() {
        openSettings()
        assertEquals("Version 30", view<TextView>(R.id.tvCurrentVersion).text)
        val vibrator = shadowOf(AppTest.context.getSystemService(Vibrator::class.java))

        tap(R.id.btnVibrator)
        assertTrue(prefs.getUseVibrator() && Constants.isUseVibrator && view<SwitchCompat>(R.id.swVibrator).isChecked)
        startVibrator(activity)
        assertTrue(vibrator.isVibrating)

        AppTest.idle(100)
        tap(R.id.btnVibrator)
        assertFalse(prefs.getUseVibrator() || Constants.isUseVibrator || view<SwitchCompat>(R.id.swVibrator).isChecked)
        startVibrator(activity)
        assertFalse(vibrator.isVibrating)
    }

    @Test
    fun rowsOpenLanguagePurchaseAndPolicyAndBackReturns() {
        openSettings()
        tap(R.id.btnLanguage)
        assertAt(R.id.languageFragment)
        assertTrue(Constants.isFromSetting)
        back()
        assertAt(R.id.settingFragment)

        tap(R.id.btnRemoveAds)
        assertAt(R.id.IAPFragment)
        back()

        tap(R.id.btnPolicy)
        assertAt(R.id.policyFragment)
        assertEquals(activity.getString(R.string.text_privacy_policy), view<TextView>(R.id.tvTitlePolicy).text)
        assertEquals(activity.getString(R.string.policy), view<TextView>(R.id.tvPolicy).text.toString())
        tap(R.id.btnBack)
        assertAt(R.id.settingFragment)
        tap(R.id.btnPolicy)
        back()
        assertAt(R.id.settingFragment)

        tap(R.id.btnBackSetting)
        assertAt(R.id.homeFrag)
    }

    @Test
    fun feedbackWritesAnEmailAndShareOffersTheApp() {
        openSettings()
        tap(R.id.btnFeedBack)
        val email = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals("mailto:", email.dataString)
        assertTrue(email.getStringExtra(Intent.EXTRA_SUBJECT)!!.contains(activity.getString(R.string.app_name)))

        tap(R.id.btnShare)
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("play.google.com"))
    }
}
