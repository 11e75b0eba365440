package unnamed

/**
 * Turns an image model of the filter and widget data into the configuration that the screens draw.
 */
interface ImageLookup {
    fun lookup(image: ImageModel): ImageConfig
}
