/*
 * Serializable user event with an integration payload; createdAt may be null and needs a
 * contextual ZonedDateTime serializer registered at runtime.
 */
package unnamed

import java.time.ZonedDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class UpdateIntegration(val payload: IntegrationPayload, @Contextual val createdAt: ZonedDateTime?) : UserEventBase()
