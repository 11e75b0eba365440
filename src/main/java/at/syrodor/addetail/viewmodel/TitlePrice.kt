/*
 * Header widget state with title, price, an optional badge and delivery details, where anchorIndex
 * defaults to -1.
 */
package at.syrodor.addetail.viewmodel

data class TitlePrice(
    val title: String,
    val price: String,
    val badgeUrl: String? = null,
    val anchorIndex: Int = -1,
    val deliveryCosts: String?,
    val deliveryIconUrl: String?,
    val deliveryText: String?
) : WidgetVM()
