/*
 * Navigation item state with an optional local image resource id and a titled tap action.
 */
package unnamed

data class VerticalNavigationItemState(
    val localImageResource: Int?,
    val onTapAction: Titled,
) : IdentifiableWidget
