/*
 * Immutable value holding an optional image with padding, size and aspect ratio.
 */
package unnamed

data class MarketingImageConfig(val image: ImageConfig?, val hasPadding: Boolean, val imageSize: Float, val aspectRatio: Float)
