package com.tech.catti_camera.camera

import android.os.Environment
import android.view.View
import com.tech.catti_camera.AppTest
import com.tech.catti_camera.AppTest.screen
import com.tech.catti_camera.framework.MainActivity
import com.tech.catti_camera.framework.presentation.main.MainFrag
import org.robolectric.android.controller.ActivityController
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import java.nio.file.Files
import javax.imageio.ImageIO

/** The camera screen as a returning user opens it, with what its camera sees, and its taps. */
class CameraScreen(picture: String? = CameraInputs.picture, video: String? = CameraInputs.video, before: () -> Unit = {}) {
    val controller: ActivityController<MainActivity>
    val activity: MainActivity
    val frag: MainFrag

    init {
        AppTest.prepareDevice(picture, video)
        before()
        controller = AppTest.launch(returning = true)
        activity = controller.get()
        AppTest.idle(1000) // the screen wires its taps 1.5 s after it opens
        frag = activity.screen as MainFrag
    }

    val binding get() = frag.binding

    /** Taps a view, then lets the app run for millis (taps on one view within 500 ms are ignored). */
    fun tap(view: View?, millis: Long = 600) {
        view!!.performClick()
        AppTest.idle(millis)
    }

    fun <T : View> header(id: Int): T = binding.header.findViewById(id)

    /** Taps a mode of the mode strip (0 SLO-MO, 1 VIDEO, 2 PHOTO, 3 PORTRAIT, 4 SCAN-QR). */
    fun tapMode(pos: Int) = tap(binding.rcvTypeCamera.findViewHolderForAdapterPosition(pos)!!.itemView, 1500)

    /** The files saved where the camera saves pictures and videos. */
    fun saved(): List<File> =
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "CameraIOS")
            .listFiles()?.toList() ?: emptyList()

    /** Lets the app run in real time until done (work on other threads: saving, FFmpeg). */
    fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(50)
            AppTest.idle(50)
        }
    }
}

/** What the camera sees in these tests: a JPEG picture and short videos, made once. */
object CameraInputs {
    private val dir: File by lazy { Files.createTempDirectory("camera-inputs").toFile() }

    val picture: String by lazy {
        val image = BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = Color.ORANGE; fillRect(0, 0, 64, 48) }
        File(dir, "input.jpg").also { ImageIO.write(image, "jpg", it) }.path
    }

    /** One second of 64x48 video at 30 frames a second with a tone. */
    val video: String by lazy { ffmpeg("input.mp4", "-f", "lavfi", "-i", "sine=duration=1", "-shortest") }

    /** The same without sound. */
    val silentVideo: String by lazy { ffmpeg("silent.mp4") }

    private fun ffmpeg(name: String, vararg sound: String): String {
        val file = File(dir, name)
        run("ffmpeg", "-nostdin", "-y", "-f", "lavfi", "-i", "testsrc=size=64x48:rate=30:duration=1",
            *sound, "-pix_fmt", "yuv420p", file.path)
        return file.path
    }

    /** Seconds of a media file, as ffprobe reads them. */
    fun duration(file: File): Double =
        run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", file.path).trim().toDouble()

    private fun run(vararg command: String): String {
        val process = ProcessBuilder(*command).redirectErrorStream(true).start()
        val out = process.inputStream.bufferedReader().readText()
        check(process.waitFor() == 0) { out }
        return out
    }
}
