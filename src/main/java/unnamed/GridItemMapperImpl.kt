package unnamed

import at.syrodor.models_new.common.widget.BackgroundColorModelType

/**
 * ModuleMapper's grid item mapper: a grid container widget's item DTO to its model. The marketing
 * banner is the one grid item whose model this version builds (GridItemStateTransformer draws it);
 * an item of any other kind throws.
 */
class GridItemMapperImpl(
    private val marketingImageMapper: MarketingImageMapper,
    private val textMapper: TextStyleMapper,
    private val actionMapper: NavigationDestinationMapper,
    private val taggingDataMapper: ContentDtoMapper,
) : GridItemMapper {

    override fun map(item: GridItemDto): BannerGridItem = when (item) {
        // Only the id is sure; a missing part stays null. Colours map by constant name.
        is MarketingBannerGridItemDto -> MarketingBannerGridItemModel(
            id = item.id,
            taggingData = item.taggingData?.let { taggingDataMapper.transform(it) as TaggingDataModel },
            image = item.image?.let { marketingImageMapper.map(it) },
            bodyText = item.bodyText?.let { textMapper.transform(it) as TextModel },
            bodySubText = item.bodySubText?.let { textMapper.transform(it) as TextModel },
            onTapAction = item.onTapAction?.let { actionMapper.mapDestination(it) },
            backgroundColor = item.backgroundColor?.let { BackgroundColorModelType.valueOf(it.name) },
        )
        else -> throw IllegalArgumentException("No grid item model for ${item.javaClass.simpleName}")
    }
}
