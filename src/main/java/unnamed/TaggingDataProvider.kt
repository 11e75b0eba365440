/*
 * Exposes an implementer's tagging data, which is null when there is none.
 */
package unnamed

interface TaggingDataProvider {
    val taggingData: TaggingDataModel?
}
