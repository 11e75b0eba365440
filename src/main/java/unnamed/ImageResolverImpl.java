package unnamed;

/**
 * Maps a TaggingDataDto to a TaggingDataModel (ContentDtoMapper); adds no members to ItemTransformer.
 */
public interface ImageResolverImpl extends ItemTransformer {
}
