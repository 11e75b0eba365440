package unnamed

/**
 * The form input that the ad insertion page shows for [fieldKey] (hidden fields are left out of the
 * shown content), or null when the current page has none.
 */
fun findComponentState(state: AdInsertionPageScreenState, fieldKey: String): FormComponentState? =
    state.filteredAdInsertionPageContentState?.groups.orEmpty().asSequence()
        .flatMap { (it as SpacingSpec2).components }
        .filterIsInstance<AdInsertionFormInputComponentState>()
        .map { it.content }
        .firstOrNull { it.fieldKey == fieldKey }
