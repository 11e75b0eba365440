/*
 * Footer item state carrying one save-draft action state as its onTap value.
 */
package unnamed

data class SaveDraftFooterItemState(
    val onTap: AdInsertionSaveDraftActionState
) : FooterItemState
