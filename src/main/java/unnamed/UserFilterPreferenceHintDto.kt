/*
 * Serializable hint with a title and a description, both nullable.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class UserFilterPreferenceHintDto(
        val title: String?,
        val description: String?
) {
    companion object
}
