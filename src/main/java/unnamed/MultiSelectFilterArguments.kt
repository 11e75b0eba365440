/*
 * Serializable bundle of a multi-select filter, a nullable parent id and a result key.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable internal data class MultiSelectFilterArguments(
    val filter: MultiSelectFilterState,
    val parentId: String?,
    val resultKey: String
)
