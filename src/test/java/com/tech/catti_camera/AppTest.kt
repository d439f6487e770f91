/*
 * Shared device setup for Robolectric tests and the start run. prepareDevice empties storage,
 * installs the media provider, grants permissions and sets the static camera inputs. StartApp
 * calls it before launch, so this state is in place when MainActivity is created. launch builds
 * the activity from the launcher intent and runs 1.5 s of main-looper time, and idle advances that
 * looper further. The two extension properties read the nav host inside fragmentContainerMain for
 * the current controller or fragment.
 */
package com.tech.catti_camera

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.ConfigurationInfo
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.budiyev.android.codescanner.CodeScannerView
import com.daasuu.gpuv.camerarecorder.GPUCameraRecorder
import com.otaliastudios.cameraview.FileCameraView
import com.tech.catti_camera.framework.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers.setStaticField
import java.time.Duration

/**
 * The device the app runs on in tests and in the start: OpenGL ES 2, the camera and microphone
 * granted, empty storage with its media provider and scanner (TestMediaStore, TestMediaScanner), and
 * what the cameras "see" (a picture and a video file, each optional).
 */
object AppTest {
    /**
     * This is a getter rather than a stored value, so each access returns the application
     * Robolectric set up for the running test.
     */
    val context: Application get() = RuntimeEnvironment.getApplication()

    fun prepareDevice(picture: String? = null, video: String? = null) {
        declareGlEs2(context)
        TestMediaStore.install()
        // An activity in a chosen language runs on a context of its own (MultiLanguages.attach), whose
        // ActivityManager Robolectric shadows afresh.
        context.registerActivityLifecycleCallbacks(object : EmptyActivityLifecycleCallbacks() {
            // Pre-created callbacks run before the activity's onCreate, so the declaration is
            // already in place when its views are set up.
            override fun onActivityPreCreated(activity: Activity, state: Bundle?) = declareGlEs2(activity)
        })
        // The double-tap guard of setPreventDoubleClickItem is process-wide and the clock restarts
        // with each test: the last test's tap is forgotten.
        setStaticField(Class.forName("com.tech.catti_camera.util.ViewExKt"), "lastClickItem", 0L)
        // Only these two permissions are granted. A test that needs a refusal denies CAMERA
        // itself.
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        FileCameraView.inputPicturePath = picture
        FileCameraView.inputVideoPath = video
        GPUCameraRecorder.inputPicturePath = picture
        GPUCameraRecorder.inputVideoPath = video
        // All three camera sources get the same input, and null leaves them with none. The scanner
        // takes a decoded Bitmap, and a file that can't be decoded gives null.
        CodeScannerView.inputPicture = picture?.let { BitmapFactory.decodeFile(it) }
    }

    private fun declareGlEs2(context: Context) {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // reqGlEsVersion keeps the major version in the high 16 bits and the minor version in the
        // low 16 bits, so 0x20000 reads as 2.0.
        shadowOf(activityManager).setDeviceConfigurationInfo(ConfigurationInfo().apply { reqGlEsVersion = 0x20000 })
    }

    /** Starts the app as the launcher does; a returning user skips the first-run language screen. */
    fun launch(returning: Boolean): ActivityController<MainActivity> {
        if (returning) {
            // commit writes synchronously, so the flag is stored before buildActivity runs below.
            context.getSharedPreferences("catti_camera", Context.MODE_PRIVATE).edit()
                .putBoolean("isFirstOpen", false).commit()
        }
        // The package's launcher intent, so MainActivity starts with the same action and category
        // as a start from the home screen.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        // setup() runs create, start, postCreate, resume and visible in one call.
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        // This lets delayed startup work that falls due within the first 1.5 s run before the
        // controller is returned.
        idle(1500)
        return controller
    }

    fun idle(millis: Long = 0) {
        // idleFor moves the paused main looper's clock forward and runs every task due by then.
        // With the default of 0, only tasks already due run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /**
     * The cast fails if the container holds no NavHostFragment, so read this only after the
     * activity has been created.
     */
    val MainActivity.navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.fragmentContainerMain) as NavHostFragment).navController

    /** The screen that shows now. */
    val MainActivity.screen get() =
        (supportFragmentManager.findFragmentById(R.id.fragmentContainerMain) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment
}

/** Lifecycle callbacks that do nothing unless overridden. */
open class EmptyActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    /**
     * The pre- and post- callbacks are not listed because the interface gives them default bodies.
     */
    override fun onActivityCreated(activity: Activity, state: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
