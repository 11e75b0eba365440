/*
 * Holds an ad's identifiers, advertising properties and optional render type as a widget model
 * whose id is adId and whose taggingData is always null. hashCode and toString are written out by
 * hand.
 */
package unnamed

import at.syrodor.models_new.common.widget.AdvertisementRenderType

data class AdvertisementWidgetModel(
    val adId: String,
    val featureId: String?,
    val advertisingProperties: AdvertisingProperties,
    val renderType: AdvertisementRenderType?
) : WidgetModel {

    override val id: String
        get() = adId

    override val taggingData: TaggingDataModel?
        get() = null

    override fun hashCode(): Int {
        // taggingData is always null and contributes 0 to the hash
        val base = (adId.hashCode() * 31 + (featureId?.hashCode() ?: 0)) * 961
        return (advertisingProperties.hashCode() + base) * 31 + (renderType?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "AdvertisementWidgetModel(id=$adId, featureId=$featureId, taggingData=$taggingData, advertisingProperties=$advertisingProperties, renderType=$renderType)"
    }
}
