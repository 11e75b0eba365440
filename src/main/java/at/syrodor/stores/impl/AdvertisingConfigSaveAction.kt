/*
 * Writes one AdvertisingConfig to the given data source: the config and its class go to a call on
 * com.google.gson.a, and the returned string is stored under the key PREF_AD_CONFIG through
 * setString.
 */
package at.syrodor.stores.impl

import at.syrodor.convenience.datastore.setString
import at.syrodor.models.advertising.matcher.model.AdvertisingConfig
import unnamed.DataSource2
import unnamed.LambdaDispatcher

internal class AdvertisingConfigSaveAction(
    private val dataStore: DataSource2,
    private val config: AdvertisingConfig,
) {
    suspend fun invokeSuspend() {
        val jSON = com.google.gson.a()
          .l(
              AdvertisingConfig::class.java,
              config
          )
        setString(dataStore, "PREF_AD_CONFIG", jSON, LambdaDispatcher(17))
    }
}
