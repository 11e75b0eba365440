/*
 * Serializable response that groups shipping, transaction state, ad, chat, context links and buyer
 * protection; shipping and buyer protection may be absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class DetailsResponseDto(
    val shippingInformation: ShippingInformationDto?,
    val currentTransactionState: SourceData,
    val adInformation: AdInformationDto,
    val chatInformation: ChatInformationDto,
    val contextLinks: List<ContextLinkDto>,
    val buyerProtectionPlus: BuyerProtectionPlusDto?
)
