package at.syrodor.dto.mytransactions

import kotlinx.serialization.Serializable

/**
 * One filter of the my-transactions list: its id, label, the uri that applies it and whether it is
 * the selected one.
 */
@Serializable
data class FilterDto(
    val id: String,
    val description: String,
    val uri: String,
    val selected: Boolean,
)
