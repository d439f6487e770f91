/*
 * Lets the fragment manager create the app's screens with constructor arguments. For each listed
 * class name it builds the fragment with the Glide RequestManager, PrefUtil, both, or neither,
 * taken from this factory. Any other name falls back to the default reflective instantiation.
 * Because the fragment manager also uses its factory when it recreates fragments, restored screens
 * receive the same dependencies.
 */
package com.tech.catti_camera.framework.presentation.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.bumptech.glide.RequestManager
import com.tech.catti_camera.framework.presentation.collage_camera.CollageCameraFrag
import com.tech.catti_camera.framework.presentation.export.ExportFragment
import com.tech.catti_camera.framework.presentation.gallery.GalleryFrag
import com.tech.catti_camera.framework.presentation.home.HomeFrag
import com.tech.catti_camera.framework.presentation.language.LanguageFragment
import com.tech.catti_camera.framework.presentation.main.MainFrag
import com.tech.catti_camera.framework.presentation.policy.PolicyFragment
import com.tech.catti_camera.framework.presentation.preview.PreviewFragment
import com.tech.catti_camera.framework.presentation.qr.tabs.BottomTabsFragment
import com.tech.catti_camera.framework.presentation.save_and_share.SaveAndShareFragment
import com.tech.catti_camera.framework.presentation.setting.SettingFragment
import com.tech.catti_camera.framework.presentation.splash.SplashFrag
import com.tech.catti_camera.framework.presentation.time_warp.TimeWarpFrag
import com.tech.catti_camera.framework.presentation.tip.TipTokTokFrag
import com.tech.catti_camera.util.PrefUtil
import javax.inject.Inject

class MainFragmentFactory @Inject constructor(
    private val glide: RequestManager,
    private var prefUtil: PrefUtil
) : FragmentFactory() {

    /**
     * className is the fully qualified class name and is matched against each class's Java name. A
     * new screen with constructor arguments must be added here; otherwise it reaches the default
     * branch, which needs a no-argument constructor.
     */
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {

        return when (className) {

            MainFrag::class.java.name -> {
                MainFrag(glide, prefUtil)
            }

            GalleryFrag::class.java.name -> {

                GalleryFrag(glide, prefUtil)
            }

            SplashFrag::class.java.name -> {
                SplashFrag(prefUtil)
            }

            LanguageFragment::class.java.name -> {
                LanguageFragment(prefUtil)
            }

            HomeFrag::class.java.name -> {
                HomeFrag(prefUtil)
            }

            TimeWarpFrag::class.java.name -> {
                TimeWarpFrag(prefUtil)
            }

            CollageCameraFrag::class.java.name -> {
                CollageCameraFrag(prefUtil)
            }

            TipTokTokFrag::class.java.name -> {
                TipTokTokFrag(prefUtil)
            }

            PreviewFragment::class.java.name -> {
                PreviewFragment(prefUtil)
            }

            SaveAndShareFragment::class.java.name -> {
                SaveAndShareFragment(prefUtil)
            }

            SettingFragment::class.java.name -> {
                SettingFragment(prefUtil)
            }

            BottomTabsFragment::class.java.name -> {
                BottomTabsFragment(prefUtil)
            }

            // ExportFragment takes no arguments, so it is built directly here instead of through
            // the default reflective path.
            ExportFragment::class.java.name -> {
                ExportFragment()
            }

            PolicyFragment::class.java.name -> {
                PolicyFragment(glide)
            }

            else -> {
                // Default FragmentFactory behaviour creates the fragment by reflection through its
                // no-argument constructor, so it fails for fragments that have only argument
                // constructors.
                super.instantiate(classLoader, className)
            }
        }
    }
}
