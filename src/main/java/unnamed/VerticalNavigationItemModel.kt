/*
 * Pairs an image model with the Titled value used as its tap action.
 */
package unnamed

data class VerticalNavigationItemModel(
    val image: ImageModel,
    val onTapAction: Titled,
)
