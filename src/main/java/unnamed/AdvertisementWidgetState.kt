/*
 * Immutable state for an advertisement widget, keyed by id and featureId, with an optional ad item
 * loaded separately.
 */
package unnamed

import at.syrodor.models_new.common.widget.AdvertisementRenderType

data class AdvertisementWidgetState(
    override val id: String,
    override val featureId: String?,
    val advertisingProperties: AdvertisingProperties,
    val adItem: AdItem?,
    val renderType: AdvertisementRenderType?
) : WidgetState {
    /**
     * Builds a new state with only adItem replaced; every other field is carried over unchanged.
     */
    fun withAdItem(adItem: AdItem?): AdvertisementWidgetState {
        return AdvertisementWidgetState(
            id, featureId, advertisingProperties, adItem, renderType
        )
    }
}
