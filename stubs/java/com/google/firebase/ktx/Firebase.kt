// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics and its ktx API). The
// served package needs a configured Firebase project (google-services.json) and Play services
// measurement, which this app lacks, so this stand-in records nothing: every event is dropped.
// This is the Firebase entry object that the ktx extension properties hang off.
package com.google.firebase.ktx

object Firebase
