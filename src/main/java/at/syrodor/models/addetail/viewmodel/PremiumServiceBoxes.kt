/*
 * Widget model that pairs an optional title with a nullable list of premium service boxes.
 */
package at.syrodor.models.addetail.viewmodel

data class PremiumServiceBoxes(
    val title: String?,
    val premiumServiceBoxes: List<PremiumServiceBox>?
): WidgetVM()
