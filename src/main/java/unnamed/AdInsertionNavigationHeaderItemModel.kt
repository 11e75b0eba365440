/*
 * Pairs an ImageModel icon with the Titled value kept as onTap.
 */
package unnamed

internal data class AdInsertionNavigationHeaderItemModel(
    val icon: ImageModel,
    val onTap: Titled
)
