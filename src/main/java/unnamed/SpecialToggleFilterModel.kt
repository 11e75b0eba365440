/*
 * Filter model for a toggle with optional icon and accent color, labels, a selected flag, and a
 * query parameter name and value.
 */
package unnamed

import at.syrodor.models_new.common.widget.ColorModelType

data class SpecialToggleFilterModel(
    override val id: String,
    val icon: ImageModel?,
    val accentColor: ColorModelType?,
    val label: String,
    val subLabel: String,
    val isSelected: Boolean,
    val queryParameterName: String,
    val queryParameterValue: String,
) : FilterModel
