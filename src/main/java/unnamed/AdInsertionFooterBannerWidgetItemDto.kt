/*
 * Serializable footer item that pairs a footer type string with a banner widget.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AdInsertionFooterBannerWidgetItemDto(
    val footerItemType: String,
    val banner: BannerWidgetDto
) : FooterItem
