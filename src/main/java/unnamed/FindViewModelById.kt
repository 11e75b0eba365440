package unnamed

/**
 * The position of [fieldKey]'s form input among the components that the ad insertion page shows
 * (its groups' components in order, hidden fields left out), which the page's scroll to a field
 * goes to; null when the current page has no such field.
 */
fun findViewModelById(state: AdInsertionPageScreenState, fieldKey: String): Int? =
    state.filteredAdInsertionPageContentState?.groups.orEmpty().asSequence()
        .flatMap { (it as SpacingSpec2).components }
        .indexOfFirst { (it as? AdInsertionFormInputComponentState)?.content?.fieldKey == fieldKey }
        .takeIf { it >= 0 }
