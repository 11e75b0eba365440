/*
 * Holds whether a device is registered, as reported by a source.
 */
package com.oblera.domain.messaging.repositories.source.push

data class RegisterDeviceDTO(val isRegistered: Boolean)
