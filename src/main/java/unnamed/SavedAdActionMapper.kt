package unnamed

/** A favourite folder that an advert can be saved to, with its tagging, as the folder selection shows it. */
class SavedAdActionMapper(private val taggingDataMapper: ContentDtoMapper) {
    fun map(dto: AddSavedAdActionDto): Any = AddSavedAdActionModel(
        dto.taggingData?.let { taggingDataMapper.transform(it) as TaggingDataModel },
        dto.title,
        dto.url,
        dto.folderName,
    )
}
