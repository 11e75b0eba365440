/*
 * AdDraftData variant that holds a single Titled navigation action.
 */
package unnamed

internal data class NavigateOnSuccessState(
    val navigationAction: Titled
) : AdDraftData
