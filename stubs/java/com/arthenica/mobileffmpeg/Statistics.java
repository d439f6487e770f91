// Stand-in for mobile-ffmpeg (com.arthenica.mobileffmpeg), which is not served. It runs the
// ffmpeg binary of the machine (Debian's /usr/bin/ffmpeg) as a process instead of the bundled
// native library.
// The progress of a running execution, read from ffmpeg's "frame= ..." lines.
package com.arthenica.mobileffmpeg;

/**
 * Only the frame count here; mobile-ffmpeg's Statistics also gives time and size.
 */
public final class Statistics {

    private final int videoFrameNumber;

    Statistics(int videoFrameNumber) {
        this.videoFrameNumber = videoFrameNumber;
    }

    /** The number of video frames written so far. */
    public int getVideoFrameNumber() {
        return videoFrameNumber;
    }
}
