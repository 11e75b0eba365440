/*
 * Immutable holder: required title, optional subtitle, icon and tap action.
 */
package unnamed

data class ResultInfoState(
    val title: String,
    val subTitle: String?,
    val infoIcon: ImageConfig?,
    val onTapAction: Titled?
) {
}
