// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics and its ktx API). The
// served package needs a configured Firebase project (google-services.json) and Play services
// measurement, which this app lacks, so this stand-in records nothing: every event is dropped.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.instance

fun FirebaseAnalytics.logEvent(name: String, block: ParametersBuilder.() -> Unit) {
    logEvent(name, ParametersBuilder().apply(block).bundle)
}
