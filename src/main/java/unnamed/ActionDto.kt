/*
 * Serializable action holding a label, a link target and optional extra info.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ActionDto(
    val label: String,
    val href: String,
    val extraInfo: ExtraInfoResponseDto? = null
)
