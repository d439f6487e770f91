/*
 * Shows the settings screen: it sets the version label, routes system back presses to
 * onBackPressNav for this destination, wires the buttons, logs view events and loads a native ad.
 * Each time the screen resumes it clears Constants.checkInter.
 */
package com.tech.catti_camera.framework.presentation.setting

import androidx.activity.addCallback
import com.tech.catti_camera.R
import com.tech.catti_camera.databinding.FragmentSettingBinding
import com.tech.catti_camera.framework.presentation.common.BaseFragment
import com.tech.catti_camera.util.Constants
import com.tech.catti_camera.util.PrefUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingFragment(val prefUtil: PrefUtil) :
    BaseFragment<FragmentSettingBinding>(FragmentSettingBinding::inflate) {

    override fun initView() = binding.run {
        // The version digits are a fixed literal appended to the localized label.
        tvCurrentVersion.text = getString(R.string.current_version) + "30"
        activity?.onBackPressedDispatcher?.addCallback(this@SettingFragment, true) {
            onBackPressNav(R.id.settingFragment)
        }

        initOnClick()
        logEvent("Setting_show")
        logEventScreen("Setting_view")
        loadBanner()
    }

    override fun onResume() {
        super.onResume()
        Constants.checkInter = false
    }
}
