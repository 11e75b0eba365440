/*
 * Holds three required ImageConfig values, named image1 through image3.
 */
package unnamed

public data class ThumbnailImagesConfig (
    val image1: ImageConfig,
    val image2: ImageConfig,
    val image3: ImageConfig,
)
