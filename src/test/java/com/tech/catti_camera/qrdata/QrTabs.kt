/*
 * Helpers that reach the QR hub the way a user does, then find its screens, views and dialogs.
 * open() launches or reuses a MainActivity and taps the camera screen's scan button. It then hands
 * off to tab(), which taps a bottom-bar item and returns the fragment that shown() finds in the
 * tabs' container. dialog and all() let tests read the dialog Robolectric saw last and the views
 * inside it.
 */
package com.tech.catti_camera.qrdata

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.tech.catti_camera.AppTest
import com.tech.catti_camera.AppTest.screen
import com.tech.catti_camera.R
import com.tech.catti_camera.framework.MainActivity
import com.tech.catti_camera.framework.presentation.qr.tabs.BottomTabsFragment
import org.robolectric.shadows.ShadowDialog

/** The QR hub as a user reaches it: the camera screen's scan button, then a tab of the bottom bar. */
object QrTabs {

    /** Starts the app as a returning user and opens the hub's tab itemId; returns that tab. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> open(itemId: Int, activity: MainActivity? = null): T {
        // With no activity given, the device state is prepared and a new activity launched.
        // Passing one lets a test reopen the hub in an activity it already holds.
        val main = activity ?: AppTest.run {
            prepareDevice()
            launch(returning = true).get()
        }
        main.findViewById<View>(R.id.btnGotoScan).performClick()
        AppTest.idle(500)
        // The cast is unchecked, so a T that does not match the tab's fragment fails only where
        // the caller uses it.
        return tab(main, itemId) as T
    }

    /** Taps itemId in the hub's bottom bar; returns the fragment that shows in the tabs' container. */
    fun tab(activity: MainActivity, itemId: Int): Fragment {
        // Assumes the hub is the current screen; otherwise this cast throws.
        val hub = activity.screen as BottomTabsFragment
        hub.binding.bottomNavigationView.findViewById<View>(itemId).performClick()
        AppTest.idle(500)
        return shown(activity)
    }

    /**
     * Throws if the container holds no fragment.
     */
    fun shown(activity: MainActivity): Fragment =
        (activity.screen as BottomTabsFragment).childFragmentManager
            .findFragmentById(R.id.layout_fragment_container)!!

    /**
     * The most recent dialog Robolectric recorded, even if it has since been dismissed.
     */
    val dialog: Dialog get() = ShadowDialog.getLatestDialog()

    /** The views of type T under root, in layout order. */
    inline fun <reified T : View> View.all(): List<T> = tree(this).filterIsInstance<T>()

    /**
     * Depth-first, with each view before its children. A root holding A (which holds B) and then C
     * gives root, A, B, C.
     */
    fun tree(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { (0 until it.childCount).flatMap { i -> tree(it.getChildAt(i)) } } ?: emptyList())
}
