/*
 * Converts a favorite-icon toggle DTO into its model counterpart, choosing the branch by runtime
 * subtype. A single-folder toggle's add action goes through the injected AddActionMapper, while a
 * multi-folder toggle's fetch action is built inline. Both branches build the remove action inline
 * and map optional tagging data through ContentDtoMapper. Any other subtype goes to
 * throwNoWhenBranchMatched.
 */
package unnamed;

public final class ModelToEntityMapper implements ImageLinkMapperImpl {
    public final AddActionMapper converter;
    public final ContentDtoMapper mapper;

    @Override
    public final Object map(Object o) {
        FavoriteIconToggleDtoBase favoriteIconToggleDtoBase = (FavoriteIconToggleDtoBase) o;
        // The subtype checks run in order, and a null input fails both instanceof tests, so it
        // also reaches the no-match path.
        if (favoriteIconToggleDtoBase instanceof SingleFolderFavoriteIconToggleDto) {
            SingleFolderFavoriteIconToggleDto singleFolderFavoriteIconToggleDto = (SingleFolderFavoriteIconToggleDto) favoriteIconToggleDtoBase;
            boolean isFavorite = singleFolderFavoriteIconToggleDto.isFavorite();
            AddSavedAdActionDto addActionDto = singleFolderFavoriteIconToggleDto.getAddAction();
            AddSavedAdActionModel addAction = this.converter.map(addActionDto);
            RemoveSavedAdActionDto removeAction = singleFolderFavoriteIconToggleDto.getRemoveAction();
            String title = removeAction.getTitle();
            String url = removeAction.getUrl();
            TaggingDataDto taggingData = removeAction.getTaggingData();
            // Tagging data is optional: null stays null instead of reaching the mapper, but the
            // remove action itself is dereferenced directly and so must be non-null.
            TaggingDataModel k2d3 = taggingData != null ? (TaggingDataModel) this.mapper.transform(taggingData) : null;
            RemoveSavedAdActionModel children_0 = new RemoveSavedAdActionModel(title, url, k2d3);
            return new SingleFolderFavoriteIconToggleModel(isFavorite, addAction, children_0);
        }
        if (favoriteIconToggleDtoBase instanceof MultiFolderFavoriteIconToggleDto) {
            MultiFolderFavoriteIconToggleDto multiFolderFavoriteIconToggleDto = (MultiFolderFavoriteIconToggleDto) favoriteIconToggleDtoBase;
            boolean isFavorite = multiFolderFavoriteIconToggleDto.isFavorite();
            AddSavedAdActionsFetchActionDto fetchAction = multiFolderFavoriteIconToggleDto.getAddActionsFetchAction();
            String fetchTitle = fetchAction.getTitle();
            String fetchUrl = fetchAction.getUrl();
            TaggingDataDto fetchTagging = fetchAction.getTaggingData();
            // The fetch action's tagging data gets the same null-tolerant mapping as the remove
            // action's.
            TaggingDataModel fetchTaggingModel = fetchTagging != null ? (TaggingDataModel) this.mapper.transform(fetchTagging) : null;
            AddSavedAdActionsFetchActionModel myVar = new AddSavedAdActionsFetchActionModel(fetchTitle, fetchUrl, fetchTaggingModel);
            RemoveSavedAdActionDto removeAction = multiFolderFavoriteIconToggleDto.getRemoveAction();
            String valueOf = removeAction.getTitle();
            String url = removeAction.getUrl();
            TaggingDataDto key5 = removeAction.getTaggingData();
            TaggingDataModel k2d3 = key5 != null ? (TaggingDataModel) this.mapper.transform(key5) : null;
            RemoveSavedAdActionModel children_1 = new RemoveSavedAdActionModel(valueOf, url, k2d3);
            return new MultiFolderFavoriteIconToggleModel(isFavorite, myVar, children_1);
        }
        // Unknown subtypes are handed to throwNoWhenBranchMatched; the null return after it is
        // reached only if that call returns normally.
        ThrowHelper.throwNoWhenBranchMatched();
        return null;
    }

    public ModelToEntityMapper(AddActionMapper converter, ContentDtoMapper mapper) {
        super();
        this.converter = converter;
        this.mapper = mapper;
    }

}
