/*
 * Registers and unregisters this device for push messages by building request objects and reducing
 * each repository response to a Boolean. Registration needs an authenticated session;
 * unregistration does not.
 */
package com.oblera.domain.messaging

import com.oblera.domain.messaging.base.session.AuthenticatedAgent
import com.oblera.domain.messaging.repositories.repository.RegisterDeviceRepository
import com.oblera.domain.messaging.repositories.repository.UnregisterDeviceRepository
import com.oblera.domain.messaging.repositories.source.push.RegisterDeviceRequest
import com.oblera.domain.messaging.repositories.source.push.UnregisterDeviceRequest
import io.reactivex.Single

open class RegisterDeviceAgent(private val registerDeviceRepository: RegisterDeviceRepository, private val unregisterDeviceRepository: UnregisterDeviceRepository, private val authenticatedAgent: AuthenticatedAgent) {

    fun registerDevice(registrationId: String?, deviceType: String?): Single<Boolean> {
        // Runs inside executeWithSession so the session id goes into the request. The response is
        // reduced to isRegistered, and singleOrError fails the Single if the stream emits no item
        // or more than one.
        return authenticatedAgent.executeWithSession { hlSession -> registerDeviceRepository.registerDevice(RegisterDeviceRequest.create(hlSession.id, deviceType, registrationId)) }.map { x -> x.isRegistered }.singleOrError()
    }

    fun unregisterDevice(registrationId: String?, deviceType: String?, deviceId: String?): Single<Boolean> {
        // Uses no session. Note that create takes deviceId before deviceType, the reverse of this
        // method's parameter order.
        return unregisterDeviceRepository.unregisterDevice(UnregisterDeviceRequest.create(registrationId, deviceId, deviceType)).map { x -> x.isUnregistered }
    }
}
