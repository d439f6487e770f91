/*
 * Robolectric tests of the QR hub that the camera screen's scan button opens. Each test launches
 * the app through QrSetup.openHub or through AppTest directly, then reads three things: the
 * navigation destination, the child fragment that `tab` finds in the hub's container, and the
 * bottom navigation's selected item. Every click or back press is followed by AppTest.idle,
 * because the hub's fragment and navigation changes only run once the main looper does. The tests
 * cover tab switching, the back behaviour, keeping the shown tab across a lifecycle round trip,
 * choosing the starting tab from the intent action, and the ad banner slot.
 */
package com.tech.catti_camera.qrhub

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tech.catti_camera.AppTest
import com.tech.catti_camera.AppTest.navController
import com.tech.catti_camera.R
import com.tech.catti_camera.framework.presentation.qr.tabs.create.CreateBarcodeFragment
import com.tech.catti_camera.framework.presentation.qr.tabs.history.BarcodeHistoryFragment
import com.tech.catti_camera.framework.presentation.qr.tabs.scan.ScanBarcodeFromCameraFragment
import com.tech.catti_camera.framework.presentation.qr.tabs.settings.SettingsFragment
import com.tech.catti_camera.qrhub.QrSetup.tab
import com.tech.catti_camera.qrhub.QrSetup.view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QrHubTest {

    @Test
    fun theCamerasScanButtonOpensTheHubWhoseFourTabsSwitch() {
        val activity = QrSetup.openHub()
        // openHub has already tapped btnGotoScan and idled, so the hub is the current destination
        // and Scan is its first tab.
        assertEquals(R.id.bottomTabsFragment, activity.navController.currentDestination!!.id)
        assertTrue(activity.tab is ScanBarcodeFromCameraFragment)
        // Unpaid: the banner slot shows.
        assertEquals(View.VISIBLE, activity.view<View>(R.id.layoutAds).visibility)

        // Only read after each click, so it shows the selection that the tab change made.
        val tabs = activity.view<BottomNavigationView>(R.id.bottom_navigation_view)
        // The map keeps insertion order and ends on item_scan, so the loop also checks the return
        // to the tab the hub started on. isShown only holds if the fragment's view and every
        // ancestor are visible and attached, so a fragment that was added but left hidden fails.
        mapOf(
            R.id.item_create to CreateBarcodeFragment::class,
            R.id.item_history to BarcodeHistoryFragment::class,
            R.id.item_settings to SettingsFragment::class,
            R.id.item_scan to ScanBarcodeFromCameraFragment::class
        ).forEach { (item, screen) ->
            activity.view<View>(item).performClick()
            // Without this idle, the assertions below would still see the previous tab.
            AppTest.idle()
            assertEquals(item, tabs.selectedItemId)
            assertEquals(screen, activity.tab!!::class)
            assertTrue(activity.tab!!.view!!.isShown)
        }
    }

    @Test
    fun backFromAnotherTabReturnsToScanAndBackOnScanLeaves() {
        val activity = QrSetup.openHub()
        activity.view<View>(R.id.item_history).performClick()
        AppTest.idle()

        // The first back press does not leave the hub from a tab other than Scan; it switches back
        // to Scan.
        activity.onBackPressedDispatcher.onBackPressed()
        AppTest.idle()
        assertEquals(R.id.bottomTabsFragment, activity.navController.currentDestination!!.id)
        assertTrue(activity.tab is ScanBarcodeFromCameraFragment)

        // Back on Scan pops the hub itself, back to mainFrag.
        activity.onBackPressedDispatcher.onBackPressed()
        AppTest.idle()
        assertEquals(R.id.mainFrag, activity.navController.currentDestination!!.id)
    }

    @Test
    fun comingBackToTheAppKeepsTheShownTab() {
        // The test launches directly rather than through openHub, because it needs the
        // ActivityController to drive the lifecycle.
        AppTest.prepareDevice()
        val controller = AppTest.launch(returning = true)
        val activity = controller.get()
        activity.view<View>(R.id.btnGotoScan).performClick()
        AppTest.idle()
        activity.view<View>(R.id.item_history).performClick()
        AppTest.idle()
        val shown = activity.tab

        // This stops and restarts the activity without recreating it. assertSame demands the very
        // same fragment instance, so rebuilding the tab, even on the same class, fails.
        controller.pause().stop().start().resume()
        AppTest.idle()
        assertSame(shown, activity.tab)
        assertTrue(shown!!.view!!.isShown)
    }

    @Test
    fun theStartingTabFollowsTheLaunchIntentsAction() {
        // openHub writes the action before it taps the scan button, so the hub reads it as it
        // opens.
        val create = QrSetup.openHub(action = "com.minenex.icamera.ioscamera15.CREATE_BARCODE")
        assertTrue(create.tab is CreateBarcodeFragment)
        // Back on the camera screen, whose buttons work again after 1.5 s.
        create.navController.popBackStack()
        // Idling for 1600 ms passes the 1.5 s window in the comment above, so the next click on
        // btnGotoScan is not ignored.
        AppTest.idle(1600)
        // The action is changed on the same intent before the hub opens again. This shows the
        // starting tab is chosen on each opening, and that the bottom bar's selection matches it.
        create.intent.action = "com.minenex.icamera.ioscamera15.HISTORY"
        create.view<View>(R.id.btnGotoScan).performClick()
        AppTest.idle()
        assertTrue(create.tab is BarcodeHistoryFragment)
        assertEquals(R.id.item_history, create.view<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId)
    }

    @Test
    fun thePremiumUserSeesNoBanner() {
        // The premium flag is written before btnGotoScan is tapped, so the hub sees it when it
        // lays out the banner slot.
        val activity = QrSetup.openHub(premium = true)
        assertEquals(View.GONE, activity.view<View>(R.id.layoutAds).visibility)
    }
}
