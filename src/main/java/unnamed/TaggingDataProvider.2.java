package unnamed;

/**
 * Supplies tagging data.
 */
public interface TaggingDataProvider {
    TaggingData2 getTaggingData();
}
