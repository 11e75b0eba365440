package unnamed

import at.syrodor.remoteconfig.RemoteConfigKey

/** Values of the remote config by key; null while the config is not set up. */
interface RemoteConfigProvider {
    fun getBoolean(key: RemoteConfigKey): Boolean?

    fun getLong(key: RemoteConfigKey): Long?

    fun getString(key: RemoteConfigKey): String?
}
