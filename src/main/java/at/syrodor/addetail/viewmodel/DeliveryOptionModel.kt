/*
 * Holds the data for one delivery-options widget: a title, an integer vertical id, and five
 * nullable attribute DTOs.
 */
package at.syrodor.addetail.viewmodel

/**
 * Because this is a data class, equality, hashing and copy cover all seven constructor fields,
 * including the nullable DTOs.
 */
data class DeliveryOptionModel(
    val title: String,
    val p2POptionsAttributeDTO: at.syrodor.addetail.dto.P2POptionsAttributeDTO?,
    val paymentOptionsAttributeDTO: at.syrodor.addetail.dto.PaymentOptionsAttributeDTO?,
    val buyerProtectionAttributeDTO: at.syrodor.addetail.dto.BuyerProtectionAttributeDTO?,
    val sendOfferAttributeDTO: at.syrodor.addetail.dto.SendOfferAttributeDTO?,
    val helpCenterAttributeDTO: at.syrodor.addetail.dto.HelpCenterAttributeDTO?,
    val verticalId: Int
) : WidgetVM()
