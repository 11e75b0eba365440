/*
 * Widget view model with title, price and delivery details; anchorIndex defaults to -1.
 */
package at.syrodor.models.addetail.viewmodel

data class TitlePrice(
    val title: String,
    val price: String,
    val anchorIndex: Int = -1,
    val deliveryCosts: String?,
    val crossedOutDeliveryCosts: String?,
    val hasPayLivery: Boolean?,
    val carrierIconUrl: String?,
    val carrierIconAlt: String?
) : WidgetVM()
