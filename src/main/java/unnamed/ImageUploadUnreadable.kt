package unnamed

/**
 * The image could not be read.
 */
data object ImageUploadUnreadable
