/*
 * Immutable navigation header state: a required title plus optional progress, back-navigation
 * flag, cancel action and header items.
 */
package unnamed

data class HeaderState(
    val title: String,
    val progress: Float?,
    val disableBackNavigation: Boolean?,
    val cancelAction: CancelActionState?,
    val items: List<NavigationHeaderItemState>?
)
