/*
 * UI model for one product variation row in the ad insertion bill; body, icon and badge are
 * optional, and onTapAction holds the action to present product variations.
 */
package unnamed

import at.syrodor.models_new.aza.AdInsertionProductVariationRowStyleModelType

data class AdInsertionProductVariationRowModel(
    val id: String,
    val label: String,
    val body: String?,
    val icon: ImageModel?,
    val badge: BadgeModel?,
    val style: AdInsertionProductVariationRowStyleModelType,
    val onTapAction: AdInsertionPresentProductVariationsActionModel
) : AdInsertionBillItem
