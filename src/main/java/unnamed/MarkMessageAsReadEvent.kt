/*
 * Serializable event with a filter-option payload and an optional creation time, whose serializer
 * is resolved contextually.
 */
package unnamed

import java.time.ZonedDateTime

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
internal data class MarkMessageAsRead(
    val payload: FilterOptionDto,
    @Contextual
    val createdAt: ZonedDateTime?,
) : PolymorphicBase()
