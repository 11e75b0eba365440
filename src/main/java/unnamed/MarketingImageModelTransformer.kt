package unnamed

/** A marketing banner's image: the image through the image lookup, its size in dp. */
class MarketingImageModelTransformer(
    private val imageLookup: ImageLookup,
    private val imageSizeTransformer: ImageSizeTransformer,
) {
    fun map(model: MarketingImageModel): MarketingImageConfig = MarketingImageConfig(
        image = model.image?.let { imageLookup.lookup(it) },
        hasPadding = model.hasPadding,
        imageSize = imageSizeTransformer.mapToDp(model.imageSize),
        aspectRatio = model.aspectRatio,
    )
}
