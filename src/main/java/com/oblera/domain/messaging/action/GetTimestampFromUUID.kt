/*
 * Turns a time-based UUID string into Unix milliseconds, returning 0 for empty input or when
 * parsing or timestamp extraction throws.
 */
package com.oblera.domain.messaging.action

import java.util.UUID

/***
 * Returns the unix timestamp, everything around milliseconds was lost
 */
class GetTimestampFromUUID constructor(private val uuidProvider: UUIDProvider) {

    fun execute(uuid: String): Long {
        return try {
            if (uuid.isEmpty()) {
                0
            } else {
                // UUID.timestamp() counts 100-nanosecond units and throws for non-time-based
                // UUIDs, so after this offset is subtracted, dividing by 10000 yields
                // milliseconds.
                val magicUnixEpochOffset = 122192928000000000

                val javaUUID = uuidProvider.fromString(uuid)
                (javaUUID.timestamp() - magicUnixEpochOffset) / 10000
            }
        } catch (e: IllegalArgumentException) {
            0
        } catch (e: UnsupportedOperationException) {
            0
        }
    }

    interface UUIDProvider {
        fun fromString(value: String): UUID
    }
}
