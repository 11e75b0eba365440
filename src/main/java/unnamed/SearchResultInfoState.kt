/*
 * Holds a required title with an optional subtitle, icon and tap action.
 */
package unnamed

data class SearchResultInfoState(
    val title: String,
    val subTitle: String?,
    val infoIcon: ImageConfig?,
    val onTapAction: Titled?
)
