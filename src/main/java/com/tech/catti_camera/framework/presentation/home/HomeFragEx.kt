/*
 * Extensions of HomeFrag for its view set-up. initOnClick binds each button to a navigation action
 * from the home destination, and loadNative decides whether the native ad area is shown. Several
 * buttons share an action: both camera buttons open the main camera, btnTwo repeats btnGallery,
 * and btnThree repeats btnScanQR.
 */
package com.tech.catti_camera.framework.presentation.home

import com.tech.catti_camera.R
import com.tech.catti_camera.util.Constants
import com.tech.catti_camera.util.gone
import com.tech.catti_camera.util.setPreventDoubleClickItem
import com.tech.catti_camera.util.show

fun HomeFrag.initOnClick() = binding.run {
    btnCamera.setPreventDoubleClickItem {
        safeNav(R.id.homeFrag, HomeFragDirections.actionHomeFragToMainFrag())
    }
    btnBotCamera.setPreventDoubleClickItem {
        safeNav(R.id.homeFrag, HomeFragDirections.actionHomeFragToMainFrag())
    }
    // TipTokTokFrag and SaveAndShareFragment read isTimeWarp to tell the two scan cameras apart.
    btnTimeWarp.setPreventDoubleClickItem {
        // Set before the navigation call. The collage button clears it again.
        Constants.isTimeWarp = true
        safeNav(R.id.homeFrag, HomeFragDirections.actionHomeFragToTimeWarpFrag())
    }
    btnCollage.setPreventDoubleClickItem {
        Constants.isTimeWarp = false
        safeNav(R.id.homeFrag, HomeFragDirections.actionHomeFragToCollageCameraFrag())
    }
    btnScanQR.setPreventDoubleClickItem {
        safeNav(R.id.homeFrag, HomeFragDirections.actionHomeFragToBottomTabsFragment())
    }
    btnGallery.setPreventDoubleClickItem {
        safeNav(R.id.homeFrag, HomeFragDirections.actionHomeFragToGalleryFrag())
    }
    btnSetting.setPreventDoubleClickItem {
        safeNav(R.id.homeFrag, HomeFragDirections.actionHomeFragToSettingFragment())
    }
    // Bottom bar: tips, gallery, (camera), QR, remove ads.
    btnOne.setPreventDoubleClickItem {
        safeNav(R.id.homeFrag, HomeFragDirections.actionHomeFragToTipTokTokFrag())
    }
    btnTwo.setPreventDoubleClickItem {
        safeNav(R.id.homeFrag, HomeFragDirections.actionHomeFragToGalleryFrag())
    }
    btnThree.setPreventDoubleClickItem {
        safeNav(R.id.homeFrag, HomeFragDirections.actionHomeFragToBottomTabsFragment())
    }
    btnFour.setPreventDoubleClickItem {
        safeNav(R.id.homeFrag, HomeFragDirections.actionHomeFragToIAPFragment())
    }
}

fun HomeFrag.loadNative() = binding.run {
    // The ad is requested only with a network connection and for a user who is not premium.
    // Otherwise nativeGroup is set gone and takes no space.
    if (isNetworkConnected() && !prefUtil.isPremium()) {
        nativeGroup.show()
        // nativeHome is passed as given, together with the group to fill and the medium native
        // layout to fill it with.
        showAdsNative(
            "nativeHome",
            nativeGroup,
            R.layout.layout_native_home_medium
        )
    } else {
        nativeGroup.gone()
    }
}
