/*
 * Configures Firebase Remote Config with a fetch interval and XML defaults, then starts an
 * asynchronous fetch-and-activate. remoteConfig is assigned only in initRemoteConfig, and getValue
 * returns null until that has happened. Any failure during setup is only logged as a warning.
 */
package at.syrodor.remoteConfig

import at.syrodor.R
import at.syrodor.whlog.LogCategory

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

import base.app.logging.AppLogger
import base.app.remoteconfig.RemoteConfigManager

public class RemoteConfigManagerImpl : RemoteConfigManager {

	lateinit var remoteConfig: FirebaseRemoteConfig

	companion object {
		private const val CACHE_EXPIRATION = 43200L // 12h = 43200seconds
	}

	override fun initRemoteConfig(fetchOnEachAppStart: Boolean) {
		try {
			remoteConfig = Firebase.remoteConfig
			val configSettings = remoteConfigSettings {
				// With 0 every fetch goes to the server, otherwise fetched values are reused for
				// up to CACHE_EXPIRATION seconds.
				minimumFetchIntervalInSeconds = if (fetchOnEachAppStart) 0 else CACHE_EXPIRATION
			}
			// The settings and defaults tasks are not awaited, and the fetch starts right after
			// them.
			remoteConfig.setConfigSettingsAsync(configSettings)
			remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
			fetchAndActivateConfig()
		} catch (ex: Exception) {
			// The nested try keeps a failure in logging itself from escaping.
			try {
				AppLogger.logWriter.logWarning(LogCategory.APP, this, "RemoteConfigManagerImpl - initRemoteConfig failed")
			} catch (e: Exception) {
				AppLogger.logWriter.logError(LogCategory.APP, null, e, "Error while executing safe{} block")
			}
		}
	}

	fun fetchAndActivateConfig() {
		remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
			if (task.isSuccessful) {
				// The result is true when newly fetched values were activated, and false when the
				// active config stayed the same.
				val updated = task.result
				AppLogger.logWriter.logDebug(LogCategory.DEBUG, this,
					"RemoteConfigManager - Fetch and activate succeeded - Config params updated: $updated")
			} else {
				AppLogger.logWriter.logDebug(LogCategory.DEBUG, this, "RemoteConfigManager - Fetch failed")
			}
		}
	}

	override fun getValue(key: String, clazz: Class<*>): Any? {
		// This avoids reading the lateinit property before initRemoteConfig assigned it.
		if (!::remoteConfig.isInitialized) return null
		// Matching uses exact Class equality. Boolean::class.java is the primitive boolean class,
		// so passing the boxed java.lang.Boolean class ends in the else branch and yields null.
		return when (clazz) {
			Boolean::class.java -> {
				remoteConfig.getBoolean(key)
			}
			ByteArray::class.java -> {
				remoteConfig[key].asByteArray()
			}
			Double::class.java -> {
				remoteConfig.getDouble(key)
			}
			Long::class.java -> {
				remoteConfig.getLong(key)
			}
			String::class.java -> {
				remoteConfig.getString(key)
			}
			FirebaseRemoteConfigValue::class.java -> {
				// This returns the raw value object instead of a converted type.
				remoteConfig.getValue(key)
			}
			else -> {
				null
			}
		}
	}
}
