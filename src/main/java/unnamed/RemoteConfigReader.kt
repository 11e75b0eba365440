package unnamed

import at.syrodor.remoteconfig.RemoteConfigKey
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Reads typed values from a FirebaseRemoteConfig that may be assigned late; every getter returns
 * null until remoteConfig is set instead of throwing. A key that the config holds no value for
 * reads as false, 0 or an empty string, as Firebase reads it.
 */
class RemoteConfigReader : RemoteConfigProvider {
  lateinit var remoteConfig: FirebaseRemoteConfig

  override fun getBoolean(key: RemoteConfigKey): Boolean? {
    // Checked first, since touching an uninitialized lateinit property throws.
    if (!::remoteConfig.isInitialized) return null
    return remoteConfig.getBoolean(key.key)
  }

  override fun getLong(key: RemoteConfigKey): Long? {
    if (!::remoteConfig.isInitialized) return null
    return remoteConfig.getLong(key.key)
  }

  override fun getString(key: RemoteConfigKey): String? {
    if (!::remoteConfig.isInitialized) return null
    return remoteConfig.getString(key.key)
  }
}
