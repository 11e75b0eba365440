/*
 * Reads feature values from Firebase Remote Config behind the RemoteConfigSource interface. init
 * must run first: it gets the Firebase instance, sets a one-hour minimum fetch interval and a
 * five-second timeout, activates stored values and starts a fetch. The getters return null until
 * init has assigned the instance.
 */
package at.syrodor.remoteconfig

import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import java.util.concurrent.TimeUnit

public class FirebaseRemoteConfigManager(): RemoteConfigSource {
    private lateinit var remoteConfig: FirebaseRemoteConfig

    public override fun init() {
        try {
            remoteConfig = FirebaseRemoteConfig.getInstance()
            var fireBaseConfigSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(
                    TimeUnit.HOURS
                        .toSeconds(1)
                )
                .setFetchTimeoutInSeconds(5)
                .build()
            remoteConfig.setConfigSettingsAsync(fireBaseConfigSettings)
            // Activating before the fetch makes values from an earlier fetch available to the
            // getters right away.
            remoteConfig.activate()
            this@FirebaseRemoteConfigManager.fetchRemoteConfig()
        } catch (e: Exception) {
            // Logging the failure is guarded as well
            try {
                WhLogger.warn(LogCategory.APP, this, "initRemoteConfig failed")
            } catch (loggingError: Exception) {
                WhLogger.error(LogCategory.APP, null, loggingError, "Error while executing safe{} block")
            }
        }
    }

    public override fun getString(key: RemoteConfigKey): String? {
        // isInitialized is false when init never ran or getInstance threw, so callers get null
        // instead of an exception.
        if (!this::remoteConfig.isInitialized) return null
        return remoteConfig.getString(key.key)
    }

    public override fun getBoolean(key: RemoteConfigKey): Boolean? {
        if (!this::remoteConfig.isInitialized) return null
        return remoteConfig.getBoolean(key.key)
    }

    public override fun getLong(key: RemoteConfigKey): Long? {
        if (!this::remoteConfig.isInitialized) return null
        return remoteConfig.getLong(key.key)
    }

    /**
     * Requires init to have assigned remoteConfig; otherwise the lateinit access throws.
     */
    public override fun fetchRemoteConfig() {
        remoteConfig.fetch()
            .addOnCompleteListener { task ->
                // Fetched values take effect only once activated; a failed fetch keeps the active ones.
                if (task.isSuccessful) {
                    remoteConfig.activate()
                } else {
                    WhLogger.debug(LogCategory.APP, this, "Remote config fetch failed")
                }
            }
    }
}
