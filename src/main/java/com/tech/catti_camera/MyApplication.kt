/*
 * Application that, after Hilt injection in super.onCreate, sets up process-wide helpers: MMKV
 * storage, the shared TypeFaceUtil and ColorUtil instances, and the video cache.
 */
package com.tech.catti_camera

import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.minenex.common.ColorUtil
import com.minenex.common.TypeFaceUtil
import com.tencent.mmkv.MMKV
import dagger.hilt.android.HiltAndroidApp
import java.io.File

@HiltAndroidApp
class MyApplication : Hilt_MyApplication() {

    override fun onCreate() {
        super.onCreate()
        MMKV.initialize(this)
        TypeFaceUtil.instant = TypeFaceUtil(this)
        ColorUtil.instant = ColorUtil(this)
        // The cache lives in the video folder of cacheDir and evicts least recently used entries
        // beyond 100 MiB (100 × 1024 × 1024 = 104,857,600 bytes).
        simpleCache = SimpleCache(
            File(cacheDir, "video"),
            LeastRecentlyUsedCacheEvictor(100L * 1024 * 1024),
            StandaloneDatabaseProvider(this)
        )
    }

    companion object {
        /** The cache the tips screen streams its sample videos through. */
        var simpleCache: SimpleCache? = null
    }
}
