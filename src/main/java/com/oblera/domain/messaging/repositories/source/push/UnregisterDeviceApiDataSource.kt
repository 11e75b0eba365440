/*
 * Unregisters a device from push through the REST layer, sending user id, device type and token,
 * and reports the outcome as an UnregisterDeviceDTO.
 */
package com.oblera.domain.messaging.repositories.source.push

import com.oblera.domain.messaging.repositories.source.push.UnregisterDeviceRequest
import io.reactivex.Observable

class UnregisterDeviceApiDataSource(private val unregisterDeviceApiRest: UnregisterDeviceApiRest)
  : UnregisterDeviceDataSource {

  override fun unregisterDevice(unregisterDeviceRequest: UnregisterDeviceRequest)
      : Observable<UnregisterDeviceDTO> {

    return unregisterDeviceApiRest
        .unregisterDevice(unregisterDeviceRequest.userId,
            unregisterDeviceRequest.deviceType,
            unregisterDeviceRequest.deviceToken)
        .map { response -> UnregisterDeviceDTO(response.isSuccessful) }
  }

  /**
   * No-op: this source stores nothing after the call.
   */
  override fun populateUnregistration(unregisterDeviceRequest: UnregisterDeviceRequest,
                                      queryResult: UnregisterDeviceDTO)
  {
  }

}
