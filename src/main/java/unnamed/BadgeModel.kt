/*
 * Holds a badge's optional title, alternative text, icon and color.
 */
package unnamed

import at.syrodor.models_new.common.widget.ColorModelType

data class BadgeModel(
    val title: String?,
    val altText: String?,
    val icon: ImageModel?,
    val color: ColorModelType?,
)
