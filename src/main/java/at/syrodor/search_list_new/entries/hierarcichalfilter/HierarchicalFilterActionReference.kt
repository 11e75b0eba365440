package at.syrodor.search_list_new.entries.hierarcichalfilter

/**
 * Returns a function reference that forwards UI-level [HierarchicalFilterAction]s
 * to the [HierarchicalFilterViewModel].
 *
 * @param viewModel ViewModel that processes all performed actions.
 * @return Function accepting a [HierarchicalFilterAction].
 */
internal fun performActionReference(
    viewModel: HierarchicalFilterViewModel
): (HierarchicalFilterAction) -> Unit = viewModel::performAction
