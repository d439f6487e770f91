/*
 * Tests the language screen end to end. On a first run it shows before home and back cannot leave
 * it; opened from settings, it shows a back arrow and returns there. Choosing a row and saving
 * stores the locale under LANGUAGE_KEY in MMKV and recreates the activity. So the test reads
 * controller.get() again and checks texts in the new language. The extension getters read rows and
 * checks from the fragment on show. tearDown restores the default locale and resets
 * Constants.isFromSetting, both of which a test can change for the next one.
 */
package com.tech.catti_camera.language

import android.content.Context
import android.net.ConnectivityManager
import android.net.ConnectivityManager.TYPE_WIFI
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import com.tech.catti_camera.AppTest
import com.tech.catti_camera.AppTest.navController
import com.tech.catti_camera.AppTest.screen
import com.tech.catti_camera.R
import com.tech.catti_camera.framework.MainActivity
import com.tech.catti_camera.framework.presentation.home.HomeFrag
import com.tech.catti_camera.framework.presentation.language.Language
import com.tech.catti_camera.framework.presentation.language.LanguageFragment
import com.tech.catti_camera.framework.presentation.setting.SettingFragment
import com.tech.catti_camera.util.Constants
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers.setField
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LanguageTest {
    /**
     * Captured when the test class is built, before any test changes it, so tearDown can restore
     * it.
     */
    private val locale = Locale.getDefault()

    @Before
    fun setUp() {
        AppTest.prepareDevice()
    }

    @After
    fun tearDown() {
        Locale.setDefault(locale)
        Constants.isFromSetting = false
    }

    private val MainActivity.language get() = screen as LanguageFragment
    private val MainActivity.destination get() = navController.currentDestination!!.id

    /**
     * Only the rows the RecyclerView has laid out as children, so a row must be on screen to be
     * found.
     */
    private val MainActivity.rows: List<View> get() = language.binding.rvLanguage.children.toList()
    private fun View.name() = findViewById<TextView>(R.id.tvLanguage)!!.text.toString()
    private fun MainActivity.row(name: String) = rows.first { it.name() == name }
    /**
     * The names of the selected rows; a single choice gives a one-element list.
     */
    private val MainActivity.checked get() = rows.filter { it.isSelected }.map { it.name() }

    /** Taps the view and lets the app run; taps guarded against double taps need 500 ms between. */
    private fun tap(view: View) {
        view.performClick()
        AppTest.idle(600)
    }

    /**
     * Reads the stored LanguageEntity's locale, or null when nothing has been saved.
     */
    private fun stored() = MMKV.defaultMMKV()
        .decodeParcelable("LANGUAGE_KEY", Language.LanguageEntity::class.java, null)?.locale

    @Test
    fun firstRunChoiceIsStoredAndAppliedHomeOpensAndTheNextStartSkipsTheScreen() {
        // returning = false launches as a first run, so the language screen is the start
        // destination.
        val controller = AppTest.launch(returning = false)
        val first = controller.get()
        assertEquals(R.id.languageFragment, first.destination)
        assertEquals(listOf("English"), first.checked)
        // Offline, no ad is asked for: the slot is hidden and Save shows.
        assertFalse(first.language.binding.nativeGroup.isShown)
        assertTrue(first.language.binding.btnSave.isShown)

        tap(first.row("Français"))
        assertEquals(listOf("Français"), first.checked)
        tap(first.language.binding.btnSave)

        // Saving recreates the activity, and the controller now holds the new instance.
        val recreated = controller.get()
        assertNotSame(first, recreated)
        assertEquals(R.id.homeFrag, recreated.destination)
        assertEquals("Caméra", (recreated.screen as HomeFrag).binding.tvCamera.text.toString())
        assertEquals("fr", stored())

        // A second launch, still with returning = false, finds the stored choice and goes straight
        // to mainFrag.
        val next = AppTest.launch(returning = false).get()
        assertEquals(R.id.mainFrag, next.destination)
    }

    @Test
    fun onFirstRunBackIsSwallowedAndNoBackArrowShows() {
        val activity = AppTest.launch(returning = false).get()
        assertFalse(activity.language.binding.ivBack.isShown)

        // Back on the first run leaves both the destination and the activity as they were.
        activity.onBackPressedDispatcher.onBackPressed()
        AppTest.idle(600)
        assertEquals(R.id.languageFragment, activity.destination)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun fromSettingsTheBackArrowShowsAndBackArrowBackAndDoneReturnToSettings() {
        val controller = AppTest.launch(returning = true)
        controller.get().navController.navigate(R.id.action_mainFrag_to_settingFragment)
        AppTest.idle(600)
        // Each call opens the language screen from the controller's current activity, because
        // saving may have recreated it.
        fun open(): MainActivity {
            val activity = controller.get()
            tap((activity.screen as SettingFragment).binding.btnLanguage)
            assertEquals(R.id.languageFragment, activity.destination)
            assertTrue(activity.language.binding.ivBack.isShown)
            return activity
        }

        tap(open().language.binding.ivBack)
        assertEquals(R.id.settingFragment, controller.get().destination)

        open().onBackPressedDispatcher.onBackPressed()
        AppTest.idle(600)
        assertEquals(R.id.settingFragment, controller.get().destination)
        // Leaving by the arrow or by back stores nothing.
        assertEquals(null, stored())

        val activity = open()
        tap(activity.row("Deutsch"))
        // Done saves from settings, recreates the activity and returns to settings, whose strings
        // are now German.
        tap(activity.language.binding.ivDone)
        val recreated = controller.get()
        assertNotSame(activity, recreated)
        assertEquals(R.id.settingFragment, recreated.destination)
        assertEquals("de", stored())
        assertEquals("Sprache", recreated.getString(R.string.text_language))
    }

    @Test
    fun theStoredChoiceIsReadBackCheckedAndScrolledIntoView() {
        // The last language is stored before launch. The screen must check it and scroll it into
        // view, or its row is not a laid-out child.
        MMKV.defaultMMKV().encode("LANGUAGE_KEY", Language.languages.last())
        val activity = AppTest.launch(returning = false).get()
        assertEquals(listOf(Language.languages.last().language), activity.checked)
    }

    @Test
    @Suppress("DEPRECATION")
    fun onlineTheAdSlotIsOfferedToTheAdAndSaveStillShows() {
        // Robolectric's networks have no type name; name them, so that the app sees itself online.
        val networks = AppTest.context.getSystemService(ConnectivityManager::class.java)!!.allNetworkInfo
        // setField writes the private mTypeName on each NetworkInfo: WIFI for Wi-Fi and MOBILE for
        // every other type.
        networks.forEach { setField(it, "mTypeName", if (it.type == TYPE_WIFI) "WIFI" else "MOBILE") }
        val activity = AppTest.launch(returning = false).get()
        assertTrue(activity.language.binding.nativeGroup.isShown)
        assertTrue(activity.language.binding.btnSave.isShown)
    }
}
