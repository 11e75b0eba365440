/*
 * Reads and stores the id of an integration to open by delegating both calls to one
 * OpenIntegrationDataSource.
 */
package com.oblera.domain.messaging.repositories.repository

import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.repositories.source.integration.OpenIntegrationDataSource
import io.reactivex.Completable
import io.reactivex.Observable

class OpenIntegrationRepository(private val dataSource: OpenIntegrationDataSource) {

    fun integrationToOpen(): Observable<Optional<String>> {
        return dataSource.integrationToOpen()
    }

    /**
     * Accepts null as well as an id and forwards it unchanged, so how null is stored is decided by
     * the data source.
     */
    fun persistIntegrationToOpen(integrationId: String?): Completable {
        return dataSource.persistIntegrationToOpen(integrationId)
    }
}
