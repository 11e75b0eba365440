package unnamed;

public final class NestedValueMapper implements SerializableMarker2 {
    public final ImageResolverImpl nestedMapper;

    public NestedValueMapper(ImageResolverImpl nestedMapper) {
        this.nestedMapper = nestedMapper;
    }

    /**
     * Tagging data is mapped only when present, otherwise the action model gets null; the nested
     * mapper must actually be a ContentDtoMapper or the cast fails.
     */
    @Override
    public final Object transform(Object obj) {
        SimpleActionDto simpleActionDto = (SimpleActionDto) obj;
        TaggingDataModel taggingData = null;
        String title = simpleActionDto.getTitle();
        TaggingDataDto taggingDataDto = simpleActionDto.getTaggingData();
        if (taggingDataDto != null) {
            ImageResolverImpl mapper = this.nestedMapper;
            taggingData = (TaggingDataModel) ((ContentDtoMapper) mapper).transform(taggingDataDto);
        }

        return new SimpleActionModel(title, taggingData);
    }
}
