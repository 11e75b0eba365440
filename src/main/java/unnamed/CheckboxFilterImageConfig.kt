/*
 * Groups an image config with a float size and an image style type.
 */
package unnamed

import at.syrodor.designsystem.slideritems.ImageStyleType

data class CheckboxFilterImageConfig(
    val config: ImageConfig,
    val size: Float,
    val style: ImageStyleType
)
