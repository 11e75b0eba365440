package at.syrodor.remoteconfig

import unnamed.RemoteConfigProvider

/**
 * Source of the remote config values. The getters return null while no value can be read (for
 * example before [init] has run), so callers decide what a missing value means.
 */
interface RemoteConfigSource : RemoteConfigProvider {

    /** Sets up the remote config and starts the first fetch. */
    fun init()

    override fun getString(key: RemoteConfigKey): String?

    override fun getBoolean(key: RemoteConfigKey): Boolean?

    override fun getLong(key: RemoteConfigKey): Long?

    /** Fetches the remote values and activates them once the fetch has completed. */
    fun fetchRemoteConfig()
}
