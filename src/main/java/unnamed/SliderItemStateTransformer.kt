package unnamed

import at.syrodor.designsystem.color.BackgroundColorType

/**
 * ItemStateMapper's slider items: each slider item model mapped to its state, in order. The
 * marketing banner is the one item whose model this version builds; WidgetItemMapper maps the other
 * kinds on another version's models, and an item of any other kind throws as there.
 */
class SliderItemStateTransformer(
    private val marketingImageModelTransformer: MarketingImageModelTransformer,
    private val textConfigModelTransformer: TextModelMapper,
) : SliderItemModelTransformer {

    override fun mapAll(items: List<*>): List<SliderItemState> = items.map { map(it) }

    fun map(item: Any?): SliderItemState = when (item) {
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
