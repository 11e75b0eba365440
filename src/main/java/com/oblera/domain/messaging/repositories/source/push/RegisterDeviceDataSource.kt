package com.oblera.domain.messaging.repositories.source.push

import io.reactivex.Observable

/**
 * A place that registers the device for messaging pushes, or knows that it is registered.
 */
interface RegisterDeviceDataSource {
    fun registerDevice(registerDeviceRequest: RegisterDeviceRequest): Observable<RegisterDeviceDTO>

    /**
     * Takes the result that a later source gave for the request.
     */
    fun populateRegistration(registerDeviceRequest: RegisterDeviceRequest, queryResult: RegisterDeviceDTO)
}
