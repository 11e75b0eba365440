// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics), which the registry doesn't
// serve: the crash-report log that the app's log sink writes to, with the custom keys, user id and
// exceptions that the app sets. There is no crash-report service in this build, so all of it is
// accepted and dropped.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {

    fun log(message: String) {
    }

    fun setCustomKey(key: String, value: String) {
    }

    fun setUserId(identifier: String) {
    }

    fun recordException(throwable: Throwable) {
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
