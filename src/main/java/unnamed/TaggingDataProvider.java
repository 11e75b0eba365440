package unnamed;

/**
 * Supplies tagging data on request.
 */
public interface TaggingDataProvider {
    TaggingData2 getTaggingData();
}
