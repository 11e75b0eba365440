package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A transaction's shipment as the server sends it (the names of its serializer, which the plugin
 * writes): the carrier's tracking page, the carrier and its logo.
 */
@Serializable
@SerialName("at.syrodor.dto.mytransactions.ShippingInformationDto")
data class ShippingInformationDto(
    val externalTrackingPage: String?,
    val carrier: String,
    val carrierLogoUrl: String,
)
