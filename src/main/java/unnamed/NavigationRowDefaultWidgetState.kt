/*
 * State of a default navigation row, with a label, an optional body, badge and icon, and a tap
 * action.
 */
package unnamed

internal data class NavigationRowDefaultWidgetState(
    override val id: String,
    override val featureId: String?,
    val label: String,
    val body: String?,
    val badge: BadgeModel2?,
    val icon: ImageConfig?,
    val onTapAction: Titled
) : NavigationRowWidgetState {

}
