package unnamed

/**
 * A component of the ad insertion page that shows a server widget; the page hides it when the
 * widget's id is among the hidden widget ids.
 */
data class AdInsertionIdentityComponentState(
    val identity: WidgetModel?,
) : AdFormComponent
