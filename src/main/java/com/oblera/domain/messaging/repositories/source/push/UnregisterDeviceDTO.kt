/*
 * Holds whether a device unregistration was reported successful.
 */
package com.oblera.domain.messaging.repositories.source.push

data class UnregisterDeviceDTO(val isUnregistered: Boolean)
