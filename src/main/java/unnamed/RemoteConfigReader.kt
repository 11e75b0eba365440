package unnamed

import at.syrodor.remoteconfig.RemoteConfigKey

/**
 * Reads typed values from a RemoteConfig that may be assigned late; every getter returns null
 * until remoteConfig is set instead of throwing.
 */
class RemoteConfigReader : RemoteConfigProvider {
  lateinit var remoteConfig: RemoteConfig

  fun getBoolean(key: RemoteConfigKey): Boolean? {
    val readValue = { remoteConfig.getBoolean(key) }
    return when {
      // Checked before readValue runs, since touching an uninitialized lateinit property throws.
      !::remoteConfig.isInitialized -> null
      else -> readValue()
    }
  }

  fun getLong(key: RemoteConfigKey): Long? {
    return when {
      !::remoteConfig.isInitialized -> null
      else -> {
        val name = key.key
        val handler = remoteConfig.valueHandler
        val activated = handler.activatedCache
        val activatedValue = ConfigValueHandler.readLong(activated, name)
        if (activatedValue != null) {
          // Listeners are told only when the activated cache supplies the value, not on the
          // default or zero fallback.
          handler.notifyListeners(name, activated.current())
          activatedValue
        } else {
          // Fall back to the defaults, then to 0 when the key is unknown
          ConfigValueHandler.readLong(handler.defaultsCache, name) ?: run {
            // A key missing from both caches is logged and reads as 0, so callers cannot tell it
            // apart from a stored zero.
            ConfigValueHandler.logMissingValue(name, "Long")
            0L
          }
        }
      }
    }
  }

  fun getString(key: RemoteConfigKey): String? {
    return when {
      !::remoteConfig.isInitialized -> null
      else -> {
        val name = key.key
        val handler = remoteConfig.valueHandler
        val activated = handler.activatedCache
        val activatedValue = ConfigValueHandler.readString(activated, name)
        if (activatedValue != null) {
          handler.notifyListeners(name, activated.current())
          activatedValue
        } else {
          // Fall back to the defaults, then to an empty string when the key is unknown
          ConfigValueHandler.readString(handler.defaultsCache, name) ?: run {
            // Same fallback rule as getLong: unknown keys are logged and read as an empty string.
            ConfigValueHandler.logMissingValue(name, "String")
            ""
          }
        }
      }
    }
  }
}
