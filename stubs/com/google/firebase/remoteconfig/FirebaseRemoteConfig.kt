// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig), which the registry doesn't
// serve. There is no config server here, so nothing is ever fetched or activated: every key reads
// as Firebase reads a key it holds no value for (false, 0, an empty string).
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** How often the values may be fetched and how long a fetch may take. */
class FirebaseRemoteConfigSettings private constructor(
    val minimumFetchIntervalInSeconds: Long,
    val fetchTimeoutInSeconds: Long,
) {
    class Builder {
        private var minimumFetchIntervalInSeconds = 43200L
        private var fetchTimeoutInSeconds = 60L

        fun setMinimumFetchIntervalInSeconds(seconds: Long): Builder = apply { minimumFetchIntervalInSeconds = seconds }

        fun setFetchTimeoutInSeconds(seconds: Long): Builder = apply { fetchTimeoutInSeconds = seconds }

        fun build(): FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds, fetchTimeoutInSeconds)
    }
}

class FirebaseRemoteConfig private constructor() {

    @Volatile
    var settings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()
        private set

    fun getBoolean(key: String): Boolean = false

    fun getLong(key: String): Long = 0L

    fun getString(key: String): String = ""

    /** Keeps [settings]; done at once. */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    /** There is no config server to fetch from, so the fetch fails. */
    fun fetch(): Task<Void?> = Tasks.forException(IllegalStateException("No remote config server"))

    /** Nothing was fetched, so no values change: false. */
    fun activate(): Task<Boolean> = Tasks.forResult(false)

    companion object {
        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared
    }
}
