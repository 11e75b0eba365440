/*
 * Holds an ad counter's text, optional subtitle, icon, click action and label.
 */
package unnamed

internal data class AdCounterData(
    val text: String,
    val subTitle: String?,
    val icon: Icon2?,
    val onClick: (() -> Unit)?,
    val clickLabel: String?,
)
