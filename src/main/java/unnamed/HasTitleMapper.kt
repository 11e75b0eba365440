package unnamed

/**
 * Maps a header widget's dismiss action from the server's form to the header model's.
 */
interface HasTitleMapper {
    fun map(from: HasTitleDto): HasTitle
}

/**
 * A delete action keeps its url, widget ids and feature, a hide action its feature; the tagging
 * data goes through the tagging data mapper, as everywhere a widget carries tagging data.
 */
class HasTitleMapperImpl(private val taggingDataMapper: ContentDtoMapper) : HasTitleMapper {
    override fun map(from: HasTitleDto): HasTitle = when (from) {
        is DeleteAction -> WidgetHeaderDeleteActionModel(
            from.title,
            from.taggingData?.let { taggingDataMapper.transform(it) as TaggingDataModel },
            from.deleteUrl,
            from.widgetIds,
            from.featureId,
        )
        is HideActionDto -> WidgetHeaderHideActionModel(
            from.title,
            from.taggingData?.let { taggingDataMapper.transform(it) as TaggingDataModel },
            from.featureId,
        )
        else -> throw NoWhenBranchMatchedException()
    }
}
