// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics), which the registry doesn't
// serve: the crash-report log that the app's log sink writes to. There is no crash-report service
// in this build, so the lines are accepted and dropped.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {

    fun log(message: String) {
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
