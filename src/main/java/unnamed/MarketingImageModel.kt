/*
 * Holds an optional image with padding, size type and aspect ratio.
 */
package unnamed

import at.syrodor.models_new.common.widget.ImageSizeModelType

data class MarketingImageModel(
    val image: ImageModel?,
    val hasPadding: Boolean,
    val imageSize: ImageSizeModelType,
    val aspectRatio: Float
)
