/*
 * Holds the data for a large product-variation row in ad insertion, including its tap action.
 */
package unnamed

data class AdInsertionProductVariationRowLargeState(
    val id: String,
    val label: String,
    val body: String?,
    val icon: ImageConfig?,
    val badge: BadgeModel2?,
    val onTapAction: AdInsertionPresentProductVariationsActionModel
) : AdInsertionRowState
