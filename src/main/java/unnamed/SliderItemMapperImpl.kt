package unnamed

import at.syrodor.models_new.common.widget.AdImageAspectRatioType
import at.syrodor.models_new.common.widget.BackgroundColorModelType
import at.syrodor.models_new.filter.ImageStyleModelType

/**
 * ModuleMapper's slider item mapper: each item DTO of a slider widget to its model, in the server's
 * order, as the first commit's WidgetModelMapper3 maps them: the ad, "show all" and marketing banner
 * items, whose models this version has (SliderItemStateTransformer draws them); an item of any other
 * kind throws, as the state transformer does.
 */
class SliderItemMapperImpl(
    private val imageMapper: ColorModelMapper3,
    private val aspectRatioMapper: AdImageSizeToAspectRatioMapper,
    private val marketingImageMapper: MarketingImageMapper,
    private val textMapper: TextStyleMapper,
    private val actionMapper: NavigationDestinationMapper,
    private val taggingDataMapper: ContentDtoMapper,
) : SliderItemMapper {

    override fun mapItems(items: List<*>): ArrayList<*> = items.mapTo(ArrayList()) { map(it) }

    fun map(item: Any?): SliderItem = when (item) {
        // The overlay badges are labels with an optional icon; a missing tap action or tagging stays null.
        is AdSliderItemDto -> AdSliderItemModel(
            id = item.id,
            image = imageMapper.transform(item.image) as ImageModel,
            imageStyle = ImageStyleModelType.valueOf(item.imageStyle.name),
            badges = item.adOverlayBadges.map { BadgeModel(it.label, null, it.icon?.let { icon -> imageMapper.transform(icon) as ImageModel }, null) },
            aspectRatio = aspectRatioMapper.transform(item.adImageSize) as AdImageAspectRatioType,
            hasPaylivery = item.hasPaylivery,
            title = item.title,
            attributeLine1 = item.attributeLine1,
            attributeLine2 = item.attributeLine2,
            price = item.price,
            oldPrice = item.oldPrice,
            isActive = item.isActive,
            onTapAction = item.onTapAction?.let { actionMapper.mapDestination(it) },
            taggingData = item.taggingData?.let { taggingDataMapper.transform(it) as TaggingDataModel },
        )
        is ShowAllSliderItemDto -> ShowAllSliderItemModel(
            item.id,
            actionMapper.mapDestination(item.onTapAction),
            item.taggingData?.let { taggingDataMapper.transform(it) as TaggingDataModel },
        )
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
