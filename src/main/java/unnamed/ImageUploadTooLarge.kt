package unnamed

/**
 * The server refused the image as too large.
 */
data object ImageUploadTooLarge
