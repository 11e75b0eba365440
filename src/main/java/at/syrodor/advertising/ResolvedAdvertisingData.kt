package at.syrodor.advertising

import at.syrodor.models.advertising.matcher.model.AdvertisingAttributes
import at.syrodor.models.advertising.matcher.model.AttributeSize
import java.util.HashMap

data class ResolvedAdvertisingData(
    val renderSlot: String,
    val attributes: List<AdvertisingAttributes?>,
    val advertisingParameters: HashMap<String, Array<String>?>?
) {

    /**
     * @return the sizes of the first attributes entry that have no null dimension
     */
    fun getValidSizes(): List<AttributeSize>? {
        // Only the first attributes entry is used. Null is returned when that entry, its sizes or
        // the size list is absent, and an empty list when no size qualifies.
        return attributes.getOrNull(0)?.sizes?.adSizeList?.asSequence()?.filterNotNull()?.filter {
            it.doesNotContainNullSize()
        }?.toList()
    }
}
