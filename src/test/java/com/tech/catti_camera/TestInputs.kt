/*
 * Camera inputs for tests, made on demand and kept. Each lazy property creates its file the first
 * time it is read, in one temp directory shared by the whole JVM, so later tests reuse the same
 * files. The picture is written with ImageIO. Videos and durations come from the ffmpeg and
 * ffprobe commands through run, so both must be on the PATH.
 */
package com.tech.catti_camera

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import java.nio.file.Files
import javax.imageio.ImageIO

/** What the cameras see in tests: a JPEG picture and short videos, made once. */
object TestInputs {
    private val dir: File by lazy { Files.createTempDirectory("inputs").toFile() }

    val picture: String by lazy {
        val image = BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = Color.ORANGE; fillRect(0, 0, 64, 48) }
        // A solid orange 64x48 JPEG. The property holds its path as a string, not the File.
        File(dir, "input.jpg").also { ImageIO.write(image, "jpg", it) }.path
    }

    /** One second of 64x48 video at 30 frames a second with a tone. */
    val video: String by lazy { ffmpeg("input.mp4", "-f", "lavfi", "-i", "sine=duration=1", "-shortest") }

    /** The same without sound. */
    val silentVideo: String by lazy { ffmpeg("silent.mp4") }

    private fun ffmpeg(name: String, vararg sound: String): String {
        val file = File(dir, name)
        // testsrc draws a 64x48 pattern at 30 frames a second for one second. The sound arguments
        // are inserted after it, so video adds a sine input and -shortest ends at the shorter
        // stream. -y overwrites any existing file, and -nostdin stops ffmpeg reading the test's
        // input.
        run("ffmpeg", "-nostdin", "-y", "-f", "lavfi", "-i", "testsrc=size=64x48:rate=30:duration=1",
            *sound, "-pix_fmt", "yuv420p", file.path)
        return file.path
    }

    /** Seconds of a media file, as ffprobe reads them. */
    fun duration(file: File): Double =
        run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", file.path).trim().toDouble()

    /** Runs a command, failing with its output unless it succeeds. */
    fun run(vararg command: String): String {
        // Merging stderr into stdout leaves one stream to read, and readText returns only when the
        // process closes it.
        val process = ProcessBuilder(*command).redirectErrorStream(true).start()
        val out = process.inputStream.bufferedReader().readText()
        // A non-zero exit throws IllegalStateException with the whole output as its message.
        check(process.waitFor() == 0) { out }
        return out
    }
}
