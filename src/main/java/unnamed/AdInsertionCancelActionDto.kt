/*
 * Serializable pair of an optional cancel dialog and optional tagging data.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AdInsertionCancelActionDto(
    val dialog: AdInsertionCancelDialogDto?,
    val taggingData: TaggingDataDto?
) {
    companion object
}
