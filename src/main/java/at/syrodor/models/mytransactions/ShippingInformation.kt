/*
 * Carrier and tracking details for a shipment; each of the four fields is nullable.
 */
package at.syrodor.models.mytransactions

data class ShippingInformation(
    val externalTrackingPage: String?,
    val trackingNumber: String?,
    val carrier: String?,
    val carrierLogoUrl: String?
)
