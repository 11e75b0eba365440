/*
 * Serializable keyword search bar data: filter id, placeholder, optional keyword, tagging data and
 * reset action.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class KeywordSearchBarDto(
    val filterId: String,
    val placeholder: String,
    val keyword: String?,
    val taggingData: TaggingDataDto?,
    val resetButton: SimpleActionDto?
)
