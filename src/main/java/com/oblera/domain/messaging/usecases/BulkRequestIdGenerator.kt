package com.oblera.domain.messaging.usecases

import java.util.UUID

/**
 * Gives each bulk deletion of the inbox its own request id, which the bulk delete event carries so
 * that the conversations deleted together are tracked as one list.
 */
class BulkRequestIdGenerator {
    fun generate(): String = UUID.randomUUID().toString()
}
