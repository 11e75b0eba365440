package unnamed

/**
 * The favourite toggle's add action (ModelToEntityMapper's converter): the action DTO that saves an ad
 * into a folder, to its model.
 */
class AddActionMapper(private val taggingDataMapper: ContentDtoMapper) {

    fun map(dto: AddSavedAdActionDto): AddSavedAdActionModel = AddSavedAdActionModel(
        taggingData = dto.taggingData?.let { taggingDataMapper.transform(it) as TaggingDataModel },
        title = dto.title,
        url = dto.url,
        folderName = dto.folderName,
    )
}
