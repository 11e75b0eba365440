/*
 * Widget model for a marketing impression with value equality written by hand: equals and hashCode
 * both use id, featureId and taggingData, so models with the same three values match as map keys
 * or in lists.
 */
package unnamed

class MarketingImpressionWidgetModel(
    override val id: String,
    override val taggingData: TaggingDataModel?,
    val featureId: String?,
) : WidgetModel {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MarketingImpressionWidgetModel) return false
        if (id != other.id) return false
        if (featureId != other.featureId) return false
        if (taggingData != other.taggingData) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // A null featureId or taggingData hashes as 0, which matches equals treating two nulls as
        // equal. For example, id "a" with both null hashes to "a".hashCode() * 31 * 31.
        result = result * 31 + (featureId?.hashCode() ?: 0)
        result = result * 31 + (taggingData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "MarketingImpressionWidgetModel(id=$id, featureId=$featureId, taggingData=$taggingData)"
}
