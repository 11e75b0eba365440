package unnamed

import at.syrodor.models_new.common.widget.BackgroundColorModelType
import at.syrodor.models_new.common.widget.ColorModelType

/**
 * Maps one filter bubble to its next form.
 */
interface FilterBubbleMapper {
    fun map(from: Any): Any?
}

/**
 * Maps a filter bubble from the server's form to the model's: the icon through the image mapper,
 * the tagging data through the tagging data mapper, the colours by constant name.
 */
class FilterBubbleMapperImpl(
    private val imageMapper: ColorModelMapper3,
    private val taggingDataMapper: ContentDtoMapper,
) : FilterBubbleMapper {
    override fun map(from: Any): FilterBubbleModel = when (from) {
        is DefaultFilterBubbleDto -> DefaultFilterBubbleModel(
            from.label,
            from.altText,
            from.taggingData?.let { taggingDataMapper.transform(it) as TaggingDataModel },
            from.filterId,
            from.isSelected,
            from.showCheckmark,
            from.leadingIcon?.let { imageMapper.transform(it) as ImageModel },
            from.selectedCount,
        )
        is MoreFilterBubbleDto -> MoreFilterBubbleModel(
            from.label,
            from.altText,
            from.taggingData?.let { taggingDataMapper.transform(it) as TaggingDataModel },
            from.leadingIcon?.let { imageMapper.transform(it) as ImageModel },
            BackgroundColorModelType.valueOf(from.backgroundColor.name),
            ColorModelType.valueOf(from.textColor.name),
        )
        else -> throw NoWhenBranchMatchedException()
    }
}
