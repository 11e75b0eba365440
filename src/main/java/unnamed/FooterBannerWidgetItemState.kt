/*
 * Footer item state wrapping one banner, with equality coming from the data class.
 */
package unnamed

data class FooterBannerWidgetItemState(
    val banner: Identifiable2,
) : FooterItemState
