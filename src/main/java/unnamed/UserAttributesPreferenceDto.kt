/*
 * Serializable pair of string lists, attributes and context links, each possibly null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class UserAttributesPreferenceDto(
    val attributes: List<String>?,
    val contextLinks: List<String>?,
)
