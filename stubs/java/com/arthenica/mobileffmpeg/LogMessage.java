// Stand-in for mobile-ffmpeg (com.arthenica.mobileffmpeg), which is not served. It runs the
// ffmpeg binary of the machine (Debian's /usr/bin/ffmpeg) as a process instead of the bundled
// native library.
// One line of ffmpeg's output.
package com.arthenica.mobileffmpeg;

/**
 * Text only; mobile-ffmpeg's LogMessage also carries level and execution id.
 */
public final class LogMessage {

    private final String text;

    LogMessage(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
