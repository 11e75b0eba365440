package unnamed

import at.syrodor.models_new.common.widget.BackgroundColorModelType
import at.syrodor.models_new.common.widget.ColorModelType
import at.syrodor.models_new.common.widget.ImageSizeModelType

/**
 * Maps a banner widget from the server's form to the model's.
 */
interface BannerWidgetMapper {
    fun map(from: BannerWidgetDto): BannerWidgetModel
}

/**
 * The image and badge go through their mappers, the tap action through the navigation action
 * mapper, the tagging data through the tagging data mapper; size and colours convert by constant
 * name, as the other widgets' do. The body is the model's subtitle.
 */
class BannerWidgetMapperImpl(
    private val imageMapper: ColorModelMapper3,
    private val badgeMapper: ColorModelMapper,
    private val actionMapper: NavigationDestinationMapper,
    private val taggingDataMapper: ContentDtoMapper,
) : BannerWidgetMapper {
    override fun map(from: BannerWidgetDto): BannerWidgetModel = BannerWidgetModel(
        id = from.id,
        featureId = from.featureId,
        taggingData = from.taggingData?.let { taggingDataMapper.transform(it) as TaggingDataModel },
        image = from.image?.let { imageMapper.transform(it) as ImageModel },
        imageSize = ImageSizeModelType.valueOf(from.imageSize.name),
        title = from.title,
        subTitle = from.body,
        badge = from.badge?.let { badgeMapper.map(it) as BadgeModel },
        color = from.color?.let { ColorModelType.valueOf(it.name) },
        backgroundColor = from.backgroundColor?.let { BackgroundColorModelType.valueOf(it.name) },
        onTapAction = from.onTapAction?.let { actionMapper.mapDestination(it) },
    )
}
