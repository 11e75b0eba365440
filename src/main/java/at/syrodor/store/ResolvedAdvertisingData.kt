/*
 * Pairs a render slot with matched advertising attributes and parameters, compares instances by
 * value, and exposes sizes taken from the first attribute set.
 */
package at.syrodor.store

import at.syrodor.store.matcher.model.AdvertisingAttributes
import at.syrodor.models.advertising.matcher.model.AttributeSize

class ResolvedAdvertisingData(
    val renderSlot: String,
    val attributes: List<AdvertisingAttributes>,
    val advertisingParameters: HashMap<String, Array<String>>?
) {
    /**
     * Recomputed on each access: null when attributes is empty or any link of the size chain is
     * null, otherwise the non-null sizes passing doesNotContainNullSize.
     */
    val validSizes: List<AttributeSize>?
        get() = attributes.getOrNull(0)?.sizes?.adSizeList?.asSequence()?.filterNotNull()?.filter {
                attributeSize -> attributeSize.doesNotContainNullSize()
        }?.toList()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ResolvedAdvertisingData &&
          renderSlot == other.renderSlot &&
          attributes == other.attributes &&
          advertisingParameters == other.advertisingParameters
    }

    /**
     * Combines the three fields with the multiply-by-31 scheme, using 0 for null parameters, over
     * the same fields equals compares.
     */
    override fun hashCode(): Int {
        var result = renderSlot.hashCode()
        result = 31 * result + attributes.hashCode()
        result = 31 * result + (advertisingParameters?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ResolvedAdvertisingData(renderSlot=$renderSlot, attributes=$attributes, advertisingParameters=$advertisingParameters)"
    }

}
