/*
 * Widget state whose public constructor takes taggingData before featureId, and whose label always
 * mirrors featureId, null included.
 */
package unnamed

data class MarketingImpressionWidgetState private constructor(
    override val id: String,
    override val featureId: String?,
    val taggingData: TaggingDataModel?,
): Identifiable2, WidgetState {
    constructor(id: String, taggingData: TaggingDataModel?, featureId: String?) : this(id, featureId, taggingData)

    override val label: String?
        get() = featureId
}
