// Stand-in for mobile-ffmpeg (com.arthenica.mobileffmpeg), which is not served. It runs the
// ffmpeg binary of the machine (Debian's /usr/bin/ffmpeg) as a process instead of the bundled
// native library.
package com.arthenica.mobileffmpeg;

@FunctionalInterface
public interface ExecuteCallback {
    /** Called on the main thread when the execution ends. */
    void apply(long executionId, int returnCode);
}
