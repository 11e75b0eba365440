/*
 * Registers a device for push through the REST layer and reports the outcome as a
 * RegisterDeviceDTO; it keeps nothing locally.
 */
package com.oblera.domain.messaging.repositories.source.push

import com.oblera.domain.messaging.repositories.source.push.RegisterDeviceRequest
import io.reactivex.Observable

class RegisterDeviceApiDataSource(private val registerDeviceApiRest: RegisterDeviceApiRest)
  : RegisterDeviceDataSource {

  override fun registerDevice(registerDeviceRequest: RegisterDeviceRequest)
      : Observable<RegisterDeviceDTO> {

    // The user id is passed on its own alongside the full request.
    return registerDeviceApiRest
        .registerDevice(registerDeviceRequest.userId, registerDeviceRequest)
        .map { response -> RegisterDeviceDTO(response.isSuccessful) }
  }

  /**
   * No-op: this source stores nothing after the call.
   */
  override fun populateRegistration(registerDeviceRequest: RegisterDeviceRequest,
                                    queryResult: RegisterDeviceDTO) {
  }

}
