package unnamed;

/**
 * Maps the search result error widget's "reset all filters" action: its title and url pass on, its
 * tagging data through the tagging data mapper (null stays null).
 */
public final class ResetAllActionMapper {
    public final ImageResolverImpl taggingDataMapper;

    public ResetAllActionMapper(ImageResolverImpl taggingDataMapper) {
        this.taggingDataMapper = taggingDataMapper;
    }

    public final Object map(Object input) {
        ResetAllActionDto dto = (ResetAllActionDto) input;
        TaggingDataDto taggingDataDto = dto.getTaggingData();
        TaggingDataModel taggingData = taggingDataDto != null ? (TaggingDataModel) this.taggingDataMapper.transform(taggingDataDto) : null;
        return new ResetAllActionModel(dto.getTitle(), taggingData, dto.getUrl());
    }
}
