// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig), which the registry doesn't
// serve and whose config server can't be had. fetch() gets the values from the server that the setting
// remote.config.url (a system property) names, a JSON object of keys and their values as text (the backend
// stand-in's, in the runner and the tests); activate() makes the fetched values the active ones, which the
// getters read. A key without a value reads as Firebase reads it (false, 0, an empty string); with no
// server named, the fetch fails and the active values stay.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors
import org.json.JSONObject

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

    /** The values that the getters read, and those fetched since the last activate(), if any. */
    @Volatile
    private var active: Map<String, String> = emptyMap()

    @Volatile
    private var fetched: Map<String, String>? = null

    fun getBoolean(key: String): Boolean = active[key]?.toBoolean() == true

    fun getLong(key: String): Long = active[key]?.toLongOrNull() ?: 0L

    fun getString(key: String): String = active[key].orEmpty()

    /** Keeps [settings]; done at once. */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    /** Gets the server's values in the background, within the fetch timeout; they count once activated. */
    fun fetch(): Task<Void?> = Tasks.call(fetcher) {
        val url = System.getProperty("remote.config.url") ?: throw IllegalStateException("No remote config server")
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.connectTimeout = (settings.fetchTimeoutInSeconds * 1000).toInt()
        connection.readTimeout = connection.connectTimeout
        try {
            if (connection.responseCode != 200) throw IllegalStateException("Remote config fetch answered ${connection.responseCode}")
            val body = JSONObject(connection.inputStream.use { it.readBytes().decodeToString() })
            fetched = body.keys().asSequence().associateWith { body.getString(it) }
        } finally {
            connection.disconnect()
        }
        null
    }

    /** Makes the fetched values the active ones: true, or false when nothing was fetched since the last call. */
    fun activate(): Task<Boolean> {
        val values = fetched ?: return Tasks.forResult(false)
        active = values
        fetched = null
        return Tasks.forResult(true)
    }

    companion object {
        private val shared by lazy { FirebaseRemoteConfig() }

        private val fetcher = Executors.newSingleThreadExecutor { Thread(it, "remote-config-fetch").apply { isDaemon = true } }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared
    }
}
