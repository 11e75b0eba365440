package unnamed

import at.syrodor.designsystem.color.BackgroundColorType
import at.syrodor.designsystem.slideritems.ImageStyleType

/**
 * ItemStateMapper's slider items: each slider item model mapped to its state, in order: the ad, "show
 * all" and marketing banner items, whose models this version builds; WidgetItemMapper maps the other
 * kinds on another version's models, and an item of any other kind throws as there.
 */
class SliderItemStateTransformer(
    private val imageTransformer: ImageLookup,
    private val badgeModelTransformer: ColorModelMapper2,
    private val aspectRatioTransformer: WidgetTracker,
    private val marketingImageModelTransformer: MarketingImageModelTransformer,
    private val textConfigModelTransformer: TextModelMapper,
) : SliderItemModelTransformer {

    override fun mapAll(items: List<*>): List<SliderItemState> = items.map { map(it) }

    fun map(item: Any?): SliderItemState = when (item) {
        // The image's local resource stands in when its url can't be loaded; an ad item always has a tap action.
        is AdSliderItemModel -> {
            val image = imageTransformer.lookup(item.image)
            AdSliderItemState(
                id = item.id,
                isActive = item.isActive,
                imageSectionConfig = AdSliderImageSectionConfig(
                    imageConfig = image,
                    imageStyle = ImageStyleType.valueOf(item.imageStyle.name),
                    imageAspectRatio = aspectRatioTransformer.transform(item.aspectRatio) as Float,
                    badges = badgeModelTransformer.transformAll(item.badges).filterIsInstance<BadgeModel2>(),
                    errorDrawableResource = image.localImageResource,
                ),
                textSectionConfig = AdSliderTextSectionConfig(
                    item.title, item.price, item.oldPrice, item.attributeLine1, item.attributeLine2, item.hasPaylivery,
                ),
                navigationAction = item.onTapAction!!,
                taggingData = item.taggingData,
            )
        }
        is ShowAllSliderItemModel -> ShowAllSliderItemState(item.id, item.onClickAction, item.taggingData)
        // Image, texts and background colour are optional; a missing one stays null.
        is MarketingBannerSliderItemModel -> MarketingBannerSliderItemState(
            id = item.itemId,
            image = item.image?.let { marketingImageModelTransformer.map(it) },
            bodyText = item.bodyText?.let { textConfigModelTransformer.map(it) as TextConfig },
            bodySubText = item.bodySubText?.let { textConfigModelTransformer.map(it) as TextConfig },
            navigationAction = item.onTapAction,
            taggingData = item.taggingData,
            backgroundColor = item.backgroundColor?.let { BackgroundColorType.valueOf(it.name) },
        )
        else -> throw IllegalArgumentException("No slider state for ${item?.javaClass?.simpleName}")
    }
}
