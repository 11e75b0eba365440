package unnamed

import kotlinx.serialization.Serializable

/**
 * The image gallery of a large special ad row; nothing of it is read yet.
 */
@Serializable
class ImageGallery
