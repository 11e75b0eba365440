/*
 * Bundles a title, an integer verticalId and seven nullable attribute DTOs into one widget view
 * model.
 */
package at.syrodor.models.addetail.viewmodel

import at.syrodor.models.addetail.dto.BuyNowAttributeDto
import at.syrodor.models.addetail.dto.BuyerProtectionAttributeDto
import at.syrodor.models.addetail.dto.BuyerProtectionBannerDto
import at.syrodor.models.addetail.dto.HelpCenterAttributeDto
import at.syrodor.models.addetail.dto.P2POptionsAttributeDto
import at.syrodor.models.addetail.dto.PaymentOptionsAttributeDto
import at.syrodor.models.addetail.dto.SendOfferAttributeDto

/**
 * Only title and verticalId are guaranteed, so each DTO must be null-checked separately before
 * use; as a data class, equals, hashCode and copy cover all nine properties.
 */
data class DeliveryOptionModel(
    val title: String,
    val p2POptionsAttributeDTO: P2POptionsAttributeDto?,
    val paymentOptionsAttributeDTO: PaymentOptionsAttributeDto?,
    val buyerProtectionAttributeDTO: BuyerProtectionAttributeDto?,
    val sendOfferAttributeDTO: SendOfferAttributeDto?,
    val helpCenterAttributeDTO: HelpCenterAttributeDto?,
    val buyerProtectionBannerDTO: BuyerProtectionBannerDto?,
    val buyNowAttributeDTO: BuyNowAttributeDto?,
    val verticalId: Int
) : WidgetVM()
