// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics and its ktx API). The
// served package needs a configured Firebase project (google-services.json) and Play services
// measurement, which this app lacks, so this stand-in records nothing: every event is dropped.
// ParametersBuilder does collect the parameters into a real Bundle.
package com.google.firebase.analytics.ktx

import android.os.Bundle

class ParametersBuilder {
    val bundle = Bundle()

    fun param(key: String, value: String) {
        bundle.putString(key, value)
    }

    fun param(key: String, value: Long) {
        bundle.putLong(key, value)
    }

    fun param(key: String, value: Double) {
        bundle.putDouble(key, value)
    }
}
