/*
 * Holds a render slot and its attributes. Only the first attribute drives the sizes and lazy
 * loading results.
 */
package at.syrodor.models.advertising

import at.syrodor.models.advertising.matcher.model.AdvertisingAttributes
import at.syrodor.models.advertising.matcher.model.AttributeSize

data class ResolvedAdvertisingData(
    val renderSlot: String,
    val attributes: List<AdvertisingAttributes>
) {
    /**
     * Returns null when there are no attributes or no size list, and otherwise drops the sizes
     * that contain a null size.
     */
    fun getAdSizes(): ArrayList<AttributeSize>? = attributes.getOrNull(0)?.sizes?.adSizeList?.filter {
        it.doesNotContainNullSize()
    } as ArrayList<AttributeSize>?

    fun isFirstAttributeFlagSet() = attributes.getOrNull(0)?.isLazyLoading ?: false
}
