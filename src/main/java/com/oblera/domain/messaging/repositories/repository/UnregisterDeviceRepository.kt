package com.oblera.domain.messaging.repositories.repository

import com.oblera.domain.messaging.base.MessagingRepositoryPattern
import com.oblera.domain.messaging.repositories.source.push.UnregisterDeviceDTO
import com.oblera.domain.messaging.repositories.source.push.UnregisterDeviceDataSource
import com.oblera.domain.messaging.repositories.source.push.UnregisterDeviceRequest
import io.reactivex.Single

/**
 * Unregisters the device at the first source that can (the stored registration can't, so the
 * server does), then drops the stored registration.
 */
class UnregisterDeviceRepository(
    persistenceDataSource: UnregisterDeviceDataSource,
    apiDataSource: UnregisterDeviceDataSource,
    private val repositoryPattern: MessagingRepositoryPattern
) {
    private val dataSources = listOf(persistenceDataSource, apiDataSource)

    fun unregisterDevice(request: UnregisterDeviceRequest): Single<UnregisterDeviceDTO> =
        repositoryPattern.executeSingleQuery(dataSources,
            { dataSource -> dataSource.unregisterDevice(request) },
            { dataSource, result -> dataSource.populateUnregistration(request, result) })
}
