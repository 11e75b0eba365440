package com.oblera.domain.messaging.repositories.source.push

import io.reactivex.Observable

/**
 * A place that unregisters the device from messaging pushes.
 */
interface UnregisterDeviceDataSource {
    fun unregisterDevice(unregisterDeviceRequest: UnregisterDeviceRequest): Observable<UnregisterDeviceDTO>

    /**
     * Takes the result that a later source gave for the request.
     */
    fun populateUnregistration(unregisterDeviceRequest: UnregisterDeviceRequest, queryResult: UnregisterDeviceDTO)
}
