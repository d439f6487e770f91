// Stand-in for mobile-ffmpeg (com.arthenica.mobileffmpeg), which is not served. It runs the
// ffmpeg binary of the machine (Debian's /usr/bin/ffmpeg) as a process instead of the bundled
// native library.
// executeAsync() starts ffmpeg with "-nostdin" before the given arguments, so it never waits on a
// prompt (an existing output file without "-y" then ends in an error, as with the real library),
// reads its output on a worker thread (each line to Config's log callback, each "frame=" progress
// line to Config's statistics callback) and calls the ExecuteCallback on the main thread with
// RETURN_CODE_SUCCESS, RETURN_CODE_CANCEL after cancel(), or ffmpeg's exit code.
package com.arthenica.mobileffmpeg;

import android.os.Handler;
import android.os.Looper;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Unlike mobile-ffmpeg's FFmpeg, this stub has no synchronous execute() and no
 * cancel(executionId): every run is asynchronous, and cancel() stops them all.
 */
public final class FFmpeg {

    private static final String DEBIAN_BINARY = "/usr/bin/ffmpeg";
    private static final Pattern FRAME = Pattern.compile("^frame=\\s*(\\d+)");
    private static final AtomicLong NEXT_ID = new AtomicLong(3000);
    private static final Map<Long, Execution> RUNNING = new ConcurrentHashMap<>();

    private static final class Execution {
        final Process process;
        volatile boolean cancelled;

        Execution(Process process) {
            this.process = process;
        }
    }

    private FFmpeg() {
    }

    /** Starts ffmpeg with the arguments and returns the execution id at once. */
    public static long executeAsync(String[] arguments, ExecuteCallback callback) {
        final long id = NEXT_ID.getAndIncrement();
        List<String> command = new ArrayList<>();
        command.add(new File(DEBIAN_BINARY).canExecute() ? DEBIAN_BINARY : "ffmpeg");
        command.add("-nostdin");
        Collections.addAll(command, arguments);

        final Execution execution;
        try {
            // stdout is merged in: ffmpeg writes its log and progress to stderr.
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            process.getOutputStream().close();
            execution = new Execution(process);
        } catch (IOException e) {
            log("ffmpeg could not be started: " + e.getMessage());
            finish(id, 1, callback);
            return id;
        }
        RUNNING.put(id, execution);

        Thread worker = new Thread(() -> {
            int exitCode;
            try {
                readOutput(execution.process);
                exitCode = execution.process.waitFor();
            } catch (IOException | InterruptedException e) {
                execution.process.destroy();
                exitCode = 1;
            }
            RUNNING.remove(id);
            int returnCode;
            if (execution.cancelled) {
                returnCode = Config.RETURN_CODE_CANCEL;
            } else if (exitCode == 0) {
                returnCode = Config.RETURN_CODE_SUCCESS;
            } else {
                returnCode = exitCode;
            }
            finish(id, returnCode, callback);
        }, "mobile-ffmpeg-" + id);
        worker.setDaemon(true);
        worker.start();
        return id;
    }

    /** Stops every running execution; each then reports RETURN_CODE_CANCEL. */
    public static void cancel() {
        for (Execution execution : RUNNING.values()) {
            execution.cancelled = true;
            execution.process.destroy();
        }
    }

    /** Splits the output into lines at '\n' or '\r' (progress lines end with '\r'). */
    private static void readOutput(Process process) throws IOException {
        try (Reader reader = new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8)) {
            StringBuilder line = new StringBuilder();
            char[] buffer = new char[4096];
            int count;
            while ((count = reader.read(buffer)) != -1) {
                for (int i = 0; i < count; i++) {
                    char c = buffer[i];
                    if (c == '\n' || c == '\r') {
                        handleLine(line.toString());
                        line.setLength(0);
                    } else {
                        line.append(c);
                    }
                }
            }
            handleLine(line.toString());
        }
    }

    private static void handleLine(String line) {
        if (line.trim().isEmpty()) {
            return;
        }
        log(line);
        Matcher frame = FRAME.matcher(line);
        StatisticsCallback statisticsCallback = Config.statisticsCallback;
        if (frame.find() && statisticsCallback != null) {
            statisticsCallback.apply(new Statistics(Integer.parseInt(frame.group(1))));
        }
    }

    private static void log(String text) {
        LogCallback logCallback = Config.logCallback;
        if (logCallback != null) {
            logCallback.apply(new LogMessage(text));
        }
    }

    private static void finish(final long id, final int returnCode, final ExecuteCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.apply(id, returnCode));
    }
}
