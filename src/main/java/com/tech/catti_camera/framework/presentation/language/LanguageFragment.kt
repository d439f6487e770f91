/*
 * Lets the user pick an app language from Language.languages and stores the choice in MMKV under
 * "LANGUAGE_KEY". The selection lives in currentLang. Tapping a row replaces it and rebuilds the
 * list so the check mark moves. Save or done applies the choice and recreates the activity. On
 * first run the screen then goes to home. When opened from settings (Constants.isFromSetting), it
 * goes back instead, and only in that case do the back icon and system back have any effect. A
 * native ad is shown only with internet and no premium.
 */
package com.tech.catti_camera.framework.presentation.language

import androidx.activity.addCallback
import androidx.core.view.isVisible
import com.admob.AdType
import com.admob.TAdCallback
import com.admob.ads.nativead.AdmobNative
import com.hjq.language.MultiLanguages
import com.tech.catti_camera.R
import com.tech.catti_camera.databinding.FragmentLanguageBinding
import com.tech.catti_camera.framework.presentation.common.BaseFragment
import com.tech.catti_camera.itemLanguage
import com.tech.catti_camera.util.Constants
import com.tech.catti_camera.util.PrefUtil
import com.tech.catti_camera.util.gone
import com.tech.catti_camera.util.setPreventDoubleClickItem
import com.tech.catti_camera.util.show
import com.tencent.mmkv.MMKV
import java.util.Locale

class LanguageFragment constructor(val prefUtil: PrefUtil) :
    BaseFragment<FragmentLanguageBinding>(
        FragmentLanguageBinding::inflate
    ) {
    /**
     * Falls back to defaultLanguage both as the decode default and when the decoded value is null.
     */
    var currentLang: Language.LanguageEntity =
        (MMKV.defaultMMKV().decodeParcelable(
            "LANGUAGE_KEY",
            Language.LanguageEntity::class.java,
            Language.defaultLanguage
        )
            ?: Language.defaultLanguage)!!

    override fun initView() {
        binding.ivBack.isVisible = Constants.isFromSetting
        loadNative()
        initRvLanguage()
        onClickListener()
    }

    /**
     * btnSave is made visible only in the else branch below or after the ad is clicked, which also
     * hides the ad.
     */
    private fun loadNative() {
        if (haveInternet() && !prefUtil.isPremium()) {
            AdmobNative.show(
                binding.nativeGroup,
                "nativeLanguage",
                R.layout.native_ads_large,
                showGone = false,
                callBack = object : TAdCallback {
                    override fun onAdClicked(adUnit: String, adType: AdType) {
                        super.onAdClicked(adUnit, adType)
                        binding.nativeGroup.gone()
                        binding.btnSave.show()
                    }
                })
        } else {
            binding.nativeGroup.gone()
            binding.btnSave.show()
        }
    }

    private fun onClickListener() {
        // btnSave and ivDone run the same sequence. setLanguage runs first, and it recreates the
        // activity before the navigation call.
        binding.btnSave.setPreventDoubleClickItem(500) {
            setLanguage()
            if (!Constants.isFromSetting)
                safeNav(
                    R.id.languageFragment, R.id.action_languageFragment_to_homeFrag
                )
            else {
                onBackPress(R.id.languageFragment)
            }
        }
        binding.ivDone.setPreventDoubleClickItem(500) {
            setLanguage()
            if (!Constants.isFromSetting)
                safeNav(
                    R.id.languageFragment, R.id.action_languageFragment_to_homeFrag
                )
            else {
                onBackPress(R.id.languageFragment)
            }
        }
        binding.ivBack.setPreventDoubleClickItem(500) {
            onBackPress(R.id.languageFragment)
        }
        // Back is swallowed unless the screen was opened from settings
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, true) {
            if (Constants.isFromSetting) {
                onBackPress(R.id.languageFragment)
            }
        }
    }

    private fun initRvLanguage() {
        // The locale string is each row's model id. Only the first entry is flagged as the
        // default. A tap on the row already selected does nothing, so no rebuild happens.
        binding.rvLanguage.withModels {
            Language.languages.forEachIndexed { index, language ->
                itemLanguage {
                    id(language.locale)
                    isDefault(index == 0)
                    isChecked(currentLang?.locale == language.locale)
                    lang(language.language)
                    flagRes(language.iconRes)
                    onCheckPress { _ ->
                        if (language.locale != currentLang.locale) {
                            currentLang = language
                            binding.rvLanguage.requestModelBuild()
                        }
                    }
                }
            }
        }
        // Scrolls to the stored choice; for example, if it matches the third entry, the list
        // scrolls to index 2.
        Language.languages.forEachIndexed { index, language ->
            if (currentLang.locale == language.locale) {
                binding.rvLanguage.scrollToPosition(index)
            }
        }
    }

    /**
     * Order: persist the entity, apply the locale (runCatching ignores any failure), clear the
     * first-open flag, then recreate the activity so the new locale takes effect.
     */
    private fun setLanguage() {
        MMKV.defaultMMKV().encode("LANGUAGE_KEY", currentLang)
        runCatching {
            MultiLanguages.setAppLanguage(
                context,
                Locale(currentLang.locale)
            )
        }
        prefUtil.setFirstOpen(false)
        activity?.recreate()
    }
}
