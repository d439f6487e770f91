/*
 * Builds the QR settings screen from one QrSettings object. Each switch row is tied to a Boolean
 * property, and each choice row to an Int index property, through property references, so reads
 * and writes go straight to those properties. bindSwitch and bindChoice do the tying; this method
 * only pairs rows with properties and with their label arrays. The clear-history row asks before
 * it empties the history, and the version row only shows the build's version name as its hint.
 */
package com.tech.catti_camera.framework.presentation.qr.tabs.settings

import com.google.zxing.BarcodeFormat
import com.tech.catti_camera.BuildConfig
import com.tech.catti_camera.R
import com.tech.catti_camera.databinding.FragmentSettingsQrBinding
import com.tech.catti_camera.framework.presentation.common.BaseFragment
import com.tech.catti_camera.framework.presentation.qr.data.BarcodeHistory
import com.tech.catti_camera.framework.presentation.qr.data.QrSettings
import com.tech.catti_camera.framework.presentation.qr.tabs.history.showDeleteDialog

/**
 * The QR Settings tab. Switch rows keep their values in QrSettings; choice rows show their choices
 * as radio rows and show the one chosen as their hint. Rows with nothing to open (permissions,
 * check updates, source code) only show.
 */
class SettingsFragment :
    BaseFragment<FragmentSettingsQrBinding>(FragmentSettingsQrBinding::inflate) {

    override fun initView() = binding.run {
        // One instance serves every row below, and each binding keeps a reference to its own
        // property on it.
        val settings = QrSettings(requireContext())

        buttonInverseBarcodeColorsInDarkTheme.bindSwitch(settings::inverseBarcodeColorsInDarkTheme)
        buttonOpenLinksAutomatically.bindSwitch(settings::openLinksAutomatically)
        buttonCopyToClipboard.bindSwitch(settings::copyToClipboard)
        buttonSimpleAutoFocus.bindSwitch(settings::simpleAutoFocus)
        buttonFlashlight.bindSwitch(settings::flashlight)
        buttonVibrate.bindSwitch(settings::vibrate)
        buttonContinuousScanning.bindSwitch(settings::continuousScanning)
        buttonConfirmScansManually.bindSwitch(settings::confirmScansManually)
        buttonSaveScannedBarcodes.bindSwitch(settings::saveScannedBarcodes)
        buttonSaveCreatedBarcodes.bindSwitch(settings::saveCreatedBarcodes)
        buttonDoNotSaveDuplicates.bindSwitch(settings::doNotSaveDuplicates)
        buttonEnableErrorReports.bindSwitch(settings::errorReports)

        bindChoice(buttonChooseTheme, resources.getStringArray(R.array.qr_settings_theme), settings::theme)
        bindChoice(
            buttonChooseSearchEngine, resources.getStringArray(R.array.qr_settings_search_engine),
            settings::searchEngine
        )
        bindChoice(buttonChooseCamera, resources.getStringArray(R.array.qr_settings_camera), settings::camera)
        // Index 0 is the all-formats label, so a stored index k above 0 names
        // BarcodeFormat.values()[k - 1]; for example, 1 is the first enum value.
        bindChoice(
            buttonSelectSupportedFormats,
            arrayOf(getString(R.string.settings_all_formats)) + BarcodeFormat.values().map { it.name },
            settings::supportedFormat
        )

        buttonClearHistory.setOnClickListener {
            showDeleteDialog(R.string.settings_clear_history, R.string.text_clear_history_message) {
                // use closes the history even if clear throws.
                BarcodeHistory(requireContext()).use { it.clear() }
            }
        }

        buttonAppVersion.hint = BuildConfig.VERSION_NAME
    }
}
