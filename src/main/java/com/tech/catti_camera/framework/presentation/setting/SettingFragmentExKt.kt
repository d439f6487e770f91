/*
 * Wires the settings screen's controls and keeps the vibration switch in step with the stored
 * preference. In initOnClick, language navigation runs inside showAdInterPreload's callback, and
 * vibration flips the stored flag and mirrors it into Constants. Feedback and share hand off to
 * email and share-sheet intents, and the remaining buttons navigate or go back. loadBanner fills
 * the native ad slot and hides the remove-ads button when PREMIUM is set.
 */
package com.tech.catti_camera.framework.presentation.setting

import android.content.Intent
import com.tech.catti_camera.R
import com.tech.catti_camera.util.Constants
import com.tech.catti_camera.util.ImageUtils
import com.tech.catti_camera.util.gone
import com.tech.catti_camera.util.sendEmailMore
import com.tech.catti_camera.util.setPreventDoubleClick
import com.tech.catti_camera.util.setPreventDoubleClickScaleView

fun SettingFragment.initOnClick() = binding.run {
    with(ImageUtils) { imgVibrator.setImage(R.drawable.icon_vibrate) }

    setSwUseVibrator()
    btnLanguage.setPreventDoubleClickScaleView {
        // Navigation happens only in this callback; isFromSetting is set only on this path.
        showAdInterPreload {
            Constants.isFromSetting = true
            safeNav(
                R.id.settingFragment,
                R.id.action_settingFragment_to_languageFragment
            )
        }
    }
    btnRemoveAds.setPreventDoubleClickScaleView {
        safeNav(
            R.id.settingFragment,
            R.id.action_settingFragment_to_IAPFragment
        )
    }
    btnVibrator.setPreventDoubleClickScaleView {
        // This reads, negates and writes the preference, then reads it again, so
        // Constants.isUseVibrator and the switch show the value actually stored.
        prefUtil.setUseVibrator(!prefUtil.getUseVibrator())
        Constants.isUseVibrator = prefUtil.getUseVibrator()
        setSwUseVibrator()
    }
    btnBackSetting.setPreventDoubleClickScaleView {
        logEvent("Setting_back_tap")
        onBackPressNav(R.id.settingFragment)
    }
    btnFeedBack.setPreventDoubleClick(2000) {
        logEvent("Setting_feedback_tap")
        // This is skipped when the fragment is detached and has no context.
        context?.let {
            it.sendEmailMore(
                arrayOf("feedback@support-mail.example"),
                "Feedback to " + getString(R.string.app_name) + " IOS 15- 30",
                "Please describe in detail the issue you want to report or feedback"
            )
        }
    }

    btnShare.setPreventDoubleClick(2000) {
        logEvent("Setting_NewVersion_tap")
        if (context != null) {
            // Any exception from building the intent or launching the chooser is caught, so the
            // tap never propagates it.
            try {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                val shareMessage =
                    """
                            Let me recommend you this application
                            
                            https://play.google.com/store/apps/details?id=com.example.photoapp
                            """.trimIndent()
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                startActivity(
                    Intent.createChooser(
                        shareIntent,
                        "choose one"
                    )
                )
            } catch (e: Exception) {
            }
        }
    }
    btnPolicy.setPreventDoubleClick {
        logEvent("Setting_Policy_tap")
        safeNav(
            R.id.settingFragment,
            R.id.action_settingFragment_to_policyFragment
        )
    }
}

fun SettingFragment.setSwUseVibrator(): Unit = binding.run {
    // swVibrator may be null in the binding, in which case nothing is updated.
    swVibrator?.run {
        isChecked = prefUtil.getUseVibrator()
    }
}

fun SettingFragment.loadBanner() = binding.run {
    showAdsNative(
        "nativeSetting",
        layoutAd,
        R.layout.layout_ads_setting
    )

    // The ad is requested either way; only the remove-ads button depends on PREMIUM.
    if (Constants.PREMIUM) {
        btnRemoveAds.gone()
    }
}
