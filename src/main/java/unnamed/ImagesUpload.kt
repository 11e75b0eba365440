package unnamed

import at.syrodor.models.common.AdvertImage

/**
 * Holds the optional texts and settings of an image upload field, all nullable, so any of them may
 * be absent.
 */
data class ImagesUpload(
    val label: String?,
    val buttonText: String?,
    val imageHintContextLinkId: String?,
    val imageHintText: String?,
    val allowPdf: Boolean?,
    val imageType: AdvertImage.ImageType?,
    val fileFormatHint: String?,
)
