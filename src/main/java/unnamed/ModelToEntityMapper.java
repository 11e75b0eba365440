package unnamed;

/**
 * Converts a favorite-toggle DTO into its model. Only the single-folder and multi-folder variants
 * are handled.
 */
public final class ModelToEntityMapper implements ImageLinkMapperImpl {
    public final AddActionMapper converter;
    public final TaggingDataMapper mapper;

    @Override
    public final Object map(Object o) {
        FavoriteIconToggleDtoBase favoriteIconToggleDtoBase = (FavoriteIconToggleDtoBase) o;
        // The single-folder variant maps its add action through the converter. The remove action
        // is copied field by field.
        if (favoriteIconToggleDtoBase instanceof SingleFolderFavoriteIconToggleDto) {
            SingleFolderFavoriteIconToggleDto singleFolderFavoriteIconToggleDto = (SingleFolderFavoriteIconToggleDto) favoriteIconToggleDtoBase;
            boolean isFavorite = singleFolderFavoriteIconToggleDto.isFavorite;
            AddActionDto addActionDto = singleFolderFavoriteIconToggleDto.addAction;
            AddActionModel addAction = (AddActionModel) ((AddActionMapperImpl) this.converter).map(addActionDto);
            RemoveSavedAdActionDto removeAction = singleFolderFavoriteIconToggleDto.removeAction;
            String title = removeAction.title;
            String url = removeAction.url;
            TaggingDataDto taggingData = removeAction.taggingData;
            // Tagging data is optional. A null DTO stays null and is never passed to the mapper.
            TaggingDataModel k2d3 = taggingData != null ? (TaggingDataModel) ((TaggingDataMapperImpl) this.mapper).map(taggingData) : null;
            RemoveSavedAdActionModel children_0 = new RemoveSavedAdActionModel(title, k2d3, url);
            return new SingleFolderFavoriteIconToggleModel(isFavorite, addAction, children_0);
        }
        // The multi-folder variant has no direct add action. It has a fetch action that loads the
        // add actions, and that fetch action is mapped the same way as the remove action.
        if (favoriteIconToggleDtoBase instanceof MultiFolderFavoriteIconToggleDto) {
            MultiFolderFavoriteIconToggleDto multiFolderFavoriteIconToggleDto = (MultiFolderFavoriteIconToggleDto) favoriteIconToggleDtoBase;
            boolean isFavorite = multiFolderFavoriteIconToggleDto.isFavorite;
            AddActionsFetchActionDto fetchAction = multiFolderFavoriteIconToggleDto.addActionsFetchAction;
            String fetchTitle = fetchAction.title;
            String fetchUrl = fetchAction.url;
            TaggingDataDto fetchTagging = fetchAction.taggingData;
            TaggingDataModel fetchTaggingModel = fetchTagging != null ? (TaggingDataModel) ((TaggingDataMapperImpl) this.mapper).map(fetchTagging) : null;
            AddActionsFetchActionModel myVar = new AddActionsFetchActionModel(fetchTitle, fetchTaggingModel, fetchUrl);
            RemoveSavedAdActionDto removeAction = multiFolderFavoriteIconToggleDto.removeAction;
            String valueOf = removeAction.title;
            String url = removeAction.url;
            TaggingDataDto key5 = removeAction.taggingData;
            TaggingDataModel k2d3 = key5 != null ? (TaggingDataModel) ((TaggingDataMapperImpl) this.mapper).map(key5) : null;
            RemoveSavedAdActionModel children_1 = new RemoveSavedAdActionModel(valueOf, k2d3, url);
            return new MultiFolderFavoriteIconToggleModel(isFavorite, myVar, children_1);
        }
        // Any other subtype reaches the no-branch failure. The null return after it is not reached
        // in normal flow.
        Failures.noBranchMatched();
        return null;
    }

    public ModelToEntityMapper(AddActionMapper converter, TaggingDataMapper mapper) {
        super();
        this.converter = converter;
        this.mapper = mapper;
    }

}
