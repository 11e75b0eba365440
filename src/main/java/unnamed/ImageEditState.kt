/*
 * Pairs an edit model with an optional, nullable image item state.
 */
package unnamed

data class ImageEditState(
    val edit: ImageEditDataModel,
    val originalImageState: ImageItemState?
)
