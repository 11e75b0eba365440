package unnamed

import at.syrodor.models_new.common.widget.BackgroundColorModelType

/**
 * ModuleMapper's slider item mapper: each item DTO of a slider widget to its model, in the server's
 * order. The marketing banner is the one item whose model this version builds (SliderItemStateTransformer
 * draws it); an item of any other kind throws, as the state transformer does.
 */
class SliderItemMapperImpl(
    private val marketingImageMapper: MarketingImageMapper,
    private val textMapper: TextStyleMapper,
    private val actionMapper: NavigationDestinationMapper,
    private val taggingDataMapper: ContentDtoMapper,
) : SliderItemMapper {

    override fun mapItems(items: List<*>): ArrayList<*> = items.mapTo(ArrayList()) { map(it) }

    fun map(item: Any?): SliderItem = when (item) {
        // Every display field is optional; a missing one stays null. Colours map by constant name.
        is MarketingBannerSliderItemDto -> MarketingBannerSliderItemModel(
            image = item.image?.let { marketingImageMapper.map(it) },
            onTapAction = item.onTapAction?.let { actionMapper.mapDestination(it) },
            taggingData = item.taggingData?.let { taggingDataMapper.transform(it) as TaggingDataModel },
            bodyText = item.bodyText?.let { textMapper.transform(it) as TextModel },
            bodySubText = item.bodySubText?.let { textMapper.transform(it) as TextModel },
            backgroundColor = item.backgroundColor?.let { BackgroundColorModelType.valueOf(it.name) },
            itemId = item.id,
        )
        else -> throw IllegalArgumentException("No slider item model for ${item?.javaClass?.simpleName}")
    }
}
