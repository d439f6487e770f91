// Stand-in for mobile-ffmpeg (com.arthenica.mobileffmpeg), which is not served. It runs the
// ffmpeg binary of the machine (Debian's /usr/bin/ffmpeg) as a process instead of the bundled
// native library.
// Config holds the return codes and the global log and statistics callbacks.
package com.arthenica.mobileffmpeg;

public final class Config {

    public static final int RETURN_CODE_SUCCESS = 0;
    public static final int RETURN_CODE_CANCEL = 255;

    static volatile LogCallback logCallback;
    static volatile StatisticsCallback statisticsCallback;

    private Config() {
    }

    /** Every line that ffmpeg prints goes to this callback, on the execution's worker thread. */
    public static void enableLogCallback(LogCallback callback) {
        logCallback = callback;
    }

    /** Each progress line ("frame= ...") goes to this callback, on the execution's worker thread. */
    public static void enableStatisticsCallback(StatisticsCallback callback) {
        statisticsCallback = callback;
    }
}
