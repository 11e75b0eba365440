/*
 * Holds a title-with-price ad-detail widget, including delivery-cost and carrier-icon data, as a
 * Parcelable. @Parcelize generates the parcel code from the constructor properties, so reordering
 * them changes the parcel layout.
 */
package at.syrodor.models.addetail.dto

import at.syrodor.models.common.ContextLinkList
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdDetailTitleWithPriceWidgetDto(
    val formattedPrice: String?,
    val anchor: AnchorDto?,
    override val type: String?,
    override val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?,
    val deliveryCosts: String?,
    val crossedOutDeliveryCosts: String?,
    val hasPaylivery: Boolean?,
    val carrierIconUrl: String?,
    val carrierIconAlt: String?
) : AdDetailWidget
