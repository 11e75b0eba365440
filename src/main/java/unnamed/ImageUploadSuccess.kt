package unnamed

/**
 * The server stored the uploaded image.
 */
data class ImageUploadSuccess(val imageUrl: ImageData)
