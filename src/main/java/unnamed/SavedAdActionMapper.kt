package unnamed

/**
 * Maps a favourite folder's save action from the server to its model; its tagging data goes
 * through the app's tagging mapper, and a missing one stays null.
 */
class SavedAdActionMapper(private val taggingDataMapper: ImageResolverImpl) {
    fun map(dto: AddSavedAdActionDto): AddSavedAdActionModel =
        AddSavedAdActionModel(
            dto.taggingData?.let { taggingDataMapper.transform(it) as TaggingDataModel },
            dto.title,
            dto.url,
            dto.folderName,
        )
}
