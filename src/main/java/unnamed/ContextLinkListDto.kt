/*
 * Serializable wrapper whose context-link list is null when the input omits it.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ContextLinkListDto(
    val contextLink: List<ContextLinkDto>? = null
)
