/*
 * Robolectric shadow for MediaScannerConnection. The static scanFile first delegates to
 * ShadowMediaScannerConnection with no callback, so its record of scanned paths still fills. It
 * then calls the callback itself once per path, in order, with a Files content URI built from
 * TestMediaStore's id for that file. Because both sides use idOf, a scanned file and the same file
 * returned by a later query share one id.
 */
package com.tech.catti_camera;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.media.MediaScannerConnection.OnScanCompletedListener;
import android.provider.MediaStore;
import java.io.File;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaScannerConnection;

/**
 * The device's media scanner (robolectric.properties): Robolectric's records each scan but never
 * reports it complete; this one also reports each file complete, with its TestMediaStore row.
 * (Java, as only Java can hide the static scanFile it extends.)
 */
@Implements(MediaScannerConnection.class)
public class TestMediaScanner extends ShadowMediaScannerConnection {
    @Implementation
    protected static void scanFile(Context context, String[] paths, String[] types, OnScanCompletedListener callback) {
        ShadowMediaScannerConnection.scanFile(context, paths, types, null);
        if (callback == null) {
            // With no callback, the call ends once the scan is recorded.
            return;
        }
        for (String path : paths) {
            // Callbacks run synchronously on the calling thread, before scanFile returns. A path
            // not seen before gets the next free id here.
            callback.onScanCompleted(path, MediaStore.Files.getContentUri("external", TestMediaStore.Companion.idOf(new File(path))));
        }
    }
}
