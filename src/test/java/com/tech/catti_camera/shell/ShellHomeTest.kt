package com.tech.catti_camera.shell

import com.tech.catti_camera.AppTest
import com.tech.catti_camera.AppTest.navController
import com.tech.catti_camera.AppTest.screen
import com.tech.catti_camera.R
import com.tech.catti_camera.framework.presentation.home.HomeFrag
import com.tech.catti_camera.framework.presentation.tip.TipTokTokFrag
import com.tech.catti_camera.util.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShellHomeTest : ShellTest() {

    @Test
    fun firstRunReachesHomeThroughTheLanguageScreenAndBackLeavesTheApp() {
        start(returning = false)
        assertAt(R.id.languageFragment)
        tap(R.id.btnSave)
        assertTrue(activity.screen is HomeFrag)
        back()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun eachButtonOpensItsFeature() {
        openHome()
        mapOf(
            R.id.btnCamera to R.id.mainFrag, R.id.btnBotCamera to R.id.mainFrag,
            R.id.btnTimeWarp to R.id.timeWarpFrag, R.id.btnCollage to R.id.collageCameraFrag,
            R.id.btnOne to R.id.tipTokTokFrag, R.id.btnGallery to R.id.galleryFrag, R.id.btnTwo to R.id.galleryFrag,
            R.id.btnScanQR to R.id.bottomTabsFragment, R.id.btnThree to R.id.bottomTabsFragment,
            R.id.btnSetting to R.id.settingFragment, R.id.btnFour to R.id.IAPFragment
        ).forEach { (button, destination) ->
            tap(button)
            assertEquals(activity.resources.getResourceEntryName(button), destination, at)
            activity.navController.popBackStack(R.id.homeFrag, false)
            AppTest.idle(600)
        }
    }

    /** Time warp and collage set the flag that tells Tips (and Save & share) which of them is in use. */
    @Test
    fun timeWarpAndCollageTellTipsWhichSamplesToShow() {
        openHome()
        tap(R.id.btnTimeWarp)
        assertTrue(Constants.isTimeWarp)
        tap(R.id.btnTips)
        assertEquals(List(5) { "Time Warp ${it + 1}" }, samples())

        activity.navController.popBackStack(R.id.homeFrag, false)
        AppTest.idle(600)
        tap(R.id.btnCollage)
        assertFalse(Constants.isTimeWarp)
        tap(R.id.btnTips)
        assertEquals(List(5) { "Collage ${it + 1}" }, samples())
    }

    /** The pages the tips banner holds, by the start of their description. */
    private fun samples(): List<String> {
        val adapter = (activity.screen as TipTokTokFrag).trendingAdapter
        return (0 until adapter.itemCount).map { adapter.getData(it).description.substringBefore(':') }
    }
}
