package unnamed

import at.syrodor.models.aza.Picture

/**
 * The picture that an image search uploads, and the url it goes to.
 */
class ImageUploadParams(
    @JvmField val uploadUrl: String,
    @JvmField val picture: Picture,
)
