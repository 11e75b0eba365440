/*
 * State of one image: preview URI, upload result, main-image flag, edit state and source.
 */
package unnamed

data class ImageItemState(
    val id: String,
    val previewUri: String,
    val uploadState: ImageUploadResult,
    val isMainImage: Boolean,
    val editState: ImageEditState?,
    val source: ImageSource
)
