/*
 * Keeps at most one Configuration in memory and ignores userId when reading it. populate replaces
 * the stored value and clear removes it.
 */
package com.oblera.domain.messaging.repositories.source.configuration

import com.oblera.domain.messaging.model.Configuration
import io.reactivex.Observable

class MemCacheConfigurationDataSource : ConfigurationDataSource {

    private var configuration: Configuration? = null

    override fun getConfiguration(userId: String): Observable<Configuration> {
        // The stored value is read when this method is called, so a later populate does not change
        // an Observable already returned. When nothing is stored, the result completes without
        // emitting.
        return configuration?.let {
            Observable.just(it)
        } ?: Observable.empty()
    }

    override fun populate(configuration1: Configuration) {
        this.configuration = configuration1
    }

    override fun clear() {
        this.configuration = null
    }

}
