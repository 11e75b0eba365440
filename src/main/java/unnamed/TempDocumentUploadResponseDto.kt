/*
 * Serializable holder for a list of TempImageUploadResponseDto entries.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class TempDocumentUploadResponseDto(
    val images: List<TempImageUploadResponseDto>,
)
