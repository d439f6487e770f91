package com.tech.catti_camera.scancam

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import java.nio.file.Files
import javax.imageio.ImageIO

/** What the scan cameras see in these tests: a JPEG picture and a one-second video, made once. */
object ScanInputs {
    private val dir: File by lazy { Files.createTempDirectory("scan-inputs").toFile() }

    val picture: String by lazy {
        val image = BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = Color.CYAN; fillRect(0, 0, 64, 48) }
        File(dir, "input.jpg").also { ImageIO.write(image, "jpg", it) }.path
    }

    val video: String by lazy {
        val file = File(dir, "input.mp4")
        val process = ProcessBuilder(
            "ffmpeg", "-nostdin", "-y", "-f", "lavfi", "-i", "testsrc=size=64x48:rate=30:duration=1",
            "-pix_fmt", "yuv420p", file.path
        ).redirectErrorStream(true).start()
        process.inputStream.readBytes()
        check(process.waitFor() == 0 && file.length() > 0) { "ffmpeg could not make the input video" }
        file.path
    }
}
