/*
 * Names a shipping carrier together with its logo URL.
 */
package unnamed

data class ShippingInformationModel(val carrierName: String, val carrierLogoUrl: String)
