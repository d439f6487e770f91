// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics and its ktx API). The
// served package needs a configured Firebase project (google-services.json) and Play services
// measurement, which this app lacks, so this stand-in records nothing: every event is dropped.
package com.google.firebase.analytics

import android.app.Activity
import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {

    fun logEvent(name: String, params: Bundle?) {
        // Recorded nowhere.
    }

    fun setCurrentScreen(activity: Activity, screenName: String?, screenClassOverride: String?) {
        // Recorded nowhere.
    }

    object Event {
        const val SCREEN_VIEW = "screen_view"
    }

    object Param {
        const val SCREEN_NAME = "screen_name"
    }

    companion object {
        internal val instance = FirebaseAnalytics()

        /**
         * The context is ignored and the one silent instance returned, whereas the library's
         * getInstance sets up measurement for the context's app.
         */
        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
