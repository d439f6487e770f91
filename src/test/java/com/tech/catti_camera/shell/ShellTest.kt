package com.tech.catti_camera.shell

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import com.android.billingclient.api.PlayStore
import com.tech.catti_camera.AppTest
import com.tech.catti_camera.AppTest.navController
import com.tech.catti_camera.AppTest.screen
import com.tech.catti_camera.R
import com.tech.catti_camera.framework.MainActivity
import com.tech.catti_camera.framework.presentation.iap.IapCommon
import com.tech.catti_camera.util.Constants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.util.ReflectionHelpers
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.ServerSocket
import java.net.SocketAddress
import java.net.URI

/** What the shell tests share: the app started as a user starts it, taps on the screen that shows, and no outside host. */
abstract class ShellTest {
    private val started = mutableListOf<ActivityController<MainActivity>>()
    private val systemProxy = ProxySelector.getDefault()
    private lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()
    val prefs get() = activity.prefUtil
    val at get() = activity.navController.currentDestination!!.id

    fun assertAt(destination: Int) =
        assertEquals(activity.resources.getResourceEntryName(destination), activity.resources.getResourceEntryName(at))

    /** Every HTTP(S) connection goes to a closed local port, so outside hosts (the tips' samples) fail at once, unlooked-up. */
    @Before
    fun offline() {
        val closed = ServerSocket(0).use { it.localPort }
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI?) = listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", closed)))
            override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {}
        })
        AppTest.prepareDevice()
    }

    @After
    fun close() {
        started.forEach { it.pause().stop().destroy() }
        AppTest.idle(100)
        ProxySelector.setDefault(systemProxy)
        PlayStore.clear()
        IapCommon.check2 = false
        Constants.isFromSetting = false
    }

    fun start(returning: Boolean = true) {
        controller = AppTest.launch(returning).also { started += it }
    }

    /** A returning user goes from the camera to home by its home button. */
    fun openHome() {
        start()
        tap(R.id.btnHome)
        assertAt(R.id.homeFrag)
    }

    fun <T : View> view(id: Int): T = activity.screen!!.requireView().findViewById<T>(id)!!

    fun tap(id: Int, wait: Long = 600) {
        view<View>(id).performClick()
        AppTest.idle(wait)
    }

    fun back(wait: Long = 600) {
        activity.onBackPressedDispatcher.onBackPressed()
        AppTest.idle(wait)
    }

    /** Runs the app (and the player threads) until [done], for at most [millis] of app time. */
    fun waitFor(millis: Long, done: () -> Boolean): Boolean {
        var left = millis
        while (!done() && left > 0) {
            AppTest.idle(250)
            Thread.sleep(30)
            left -= 250
        }
        return done()
    }

    /** Wi-Fi connected and named as a device names it (Robolectric's networks have no type name). */
    fun wifiOn() {
        val wifi = ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED
        )
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI")
        val cm = AppTest.context.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi)
    }
}
