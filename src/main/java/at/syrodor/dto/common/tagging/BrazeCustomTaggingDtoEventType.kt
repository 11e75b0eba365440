package at.syrodor.dto.common.tagging

import kotlinx.serialization.Serializable

/**
 * When a custom Braze event or user interest is sent; UNKNOWN for a value this app version doesn't
 * know. The mappers map it to BrazeCustomTaggingModelEventType by name, so both hold the same constants.
 */
@Serializable
enum class BrazeCustomTaggingDtoEventType {
    UNKNOWN,
    LOAD,
}
