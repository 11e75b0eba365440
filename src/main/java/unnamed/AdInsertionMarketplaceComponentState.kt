/*
 * Holds the state of one ad form component: id, title, and an optional body, image, badge and
 * button.
 */
package unnamed

internal data class AdInsertionMarketplaceComponentState(
    val id: String,
    val title: String,
    val body: String?,
    val image: ImageConfig?,
    val badge: BadgeModel?,
    val button: AdInsertionButtonState?
) : AdFormComponent
