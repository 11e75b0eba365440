package unnamed

import at.syrodor.designsystem.color.BackgroundColorType

/**
 * ItemStateMapper's grid rows: each grid item model mapped to its state, in order. The marketing
 * banner is the one item whose model this version has; WidgetModelMapper maps the other kinds on
 * another version's models, and an item of any other kind throws as there.
 */
class GridItemStateTransformer(
    private val marketingImageModelTransformer: MarketingImageModelTransformer,
    private val textConfigModelTransformer: TextModelMapper,
) : ResultRowContainerWidgetModelTransformer {

    override fun mapAll(items: List<*>): List<Identifiable> = items.map { map(it) }

    fun map(item: Any?): Identifiable = when (item) {
        // Each optional part of a marketing banner is mapped only when present.
        is MarketingBannerGridItemModel -> BannerItem(
            id = item.id,
            image = item.image?.let { marketingImageModelTransformer.map(it) },
            title = item.bodyText?.let { textConfigModelTransformer.map(it) as TextConfig },
            subtitle = item.bodySubText?.let { textConfigModelTransformer.map(it) as TextConfig },
            onTapAction = item.onTapAction,
            taggingData = item.taggingData,
            backgroundColor = item.backgroundColor?.let { BackgroundColorType.valueOf(it.name) },
        )
        else -> throw IllegalArgumentException("No grid state for ${item?.javaClass?.simpleName}")
    }
}
