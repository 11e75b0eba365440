/*
 * Registers the device through the repository pattern over a persistence source and then an API
 * source.
 */
package com.oblera.domain.messaging.repositories.repository

import com.oblera.domain.messaging.base.MessagingRepositoryPattern
import com.oblera.domain.messaging.repositories.source.push.RegisterDeviceDTO
import com.oblera.domain.messaging.repositories.source.push.RegisterDeviceDataSource
import com.oblera.domain.messaging.repositories.source.push.RegisterDeviceRequest
import io.reactivex.Observable

/**
 * Registers the device through the stored registration first, then the server; a registration
 * that the server made is stored.
 */
class RegisterDeviceRepository(
    persistenceDataSource: RegisterDeviceDataSource,
    apiDataSource: RegisterDeviceDataSource,
    private val repositoryPattern: MessagingRepositoryPattern
) {
    /**
     * The persistence source comes first, so it is asked before the server.
     */
    private val dataSources = listOf(persistenceDataSource, apiDataSource)

    /**
     * Returns the pattern's stream as it is, unlike the repositories that reduce to a single
     * value; the store step receives the original request as well as the result.
     */
    fun registerDevice(request: RegisterDeviceRequest): Observable<RegisterDeviceDTO> =
        repositoryPattern.executeQuery(dataSources,
            { dataSource -> dataSource.registerDevice(request) },
            { dataSource, result -> dataSource.populateRegistration(request, result) })
}
