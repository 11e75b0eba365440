package unnamed

/**
 * Maps the sort choices of a result list from the server's form to the model's.
 */
interface SortOptionsMapper {
    fun map(from: SortOptionsDto): SortOptionsModel
}

/**
 * The selected option and every option pass on unchanged, in the server's order; each option's
 * tagging data goes through the tagging data mapper.
 */
class SortOptionsMapperImpl(
    private val taggingDataMapper: ContentDtoMapper,
) : SortOptionsMapper {
    override fun map(from: SortOptionsDto): SortOptionsModel = SortOptionsModel(
        selectedOptionId = from.selectedOptionId,
        selectedOptionLabel = from.selectedOptionLabel,
        options = from.options.mapTo(ArrayList(from.options.size)) { option ->
            SortOptionModel(
                id = option.id,
                title = option.title,
                url = option.url,
                requiresUserLocation = option.requiresUserLocation,
                taggingData = option.taggingData?.let { taggingDataMapper.transform(it) as TaggingDataModel },
            )
        },
    )
}
