/*
 * Holds an optional image plus a description text and its color type.
 */
package unnamed

import at.syrodor.models_new.common.widget.ColorModelType

data class BundleSingleSelectFeatureItemModel(
    val image: ImageModel?,
    val description: String,
    val descriptionColor: ColorModelType,
)
