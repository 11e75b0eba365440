package unnamed

/**
 * The crop of an edited image, in the coordinates of the image's RectF crop.
 */
data class CropRect(val left: Float, val top: Float, val right: Float, val bottom: Float)
