/*
 * Pairs an image configuration for the icon with the Titled value used for onTap.
 */
package unnamed

data class NavigationHeaderItemState(val icon: ImageConfig, val onTap: Titled)
