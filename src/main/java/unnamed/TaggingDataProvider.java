/*
 * Exposes a single getter for a TaggingDataModel.
 */
package unnamed;

public interface TaggingDataProvider {
    TaggingDataModel getTaggingData();
}
