/*
 * Serializable filter option: id, description, uri and whether it is selected.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class FilterDto2(
    val id: String,
    val description: String,
    val uri: String,
    val selected: Boolean,
)
