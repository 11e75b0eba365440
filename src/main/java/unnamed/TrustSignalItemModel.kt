/*
 * Trust signal row: icon, label with optional color, and value.
 */
package unnamed

import at.syrodor.models_new.common.widget.ColorModelType

data class TrustSignalItemModel(
    val labelIcon: ImageModel,
    val label: String,
    val labelColor: ColorModelType?,
    val value: String,
)
