/*
 * Data for one marketplace component in an ad insertion bill; body, image, badge and button may be
 * null.
 */
package unnamed

data class AdInsertionMarketplaceComponentModel(
    val id: String,
    val title: String,
    val body: String?,
    val image: ImageModel?,
    val badge: BadgeModel?,
    val button: AdInsertionMarketplaceComponentButtonModel?,
) : AdInsertionBillItem
