package unnamed

/**
 * Turns an image model of the filter and widget data into the configuration that the screens draw;
 * the widgets' mappers hold it as their ExtensionHandle.
 */
interface ImageLookup : ExtensionHandle {
    fun lookup(image: ImageModel): ImageConfig

    override fun transform(item: Any?): Any = lookup(item as ImageModel)
}
