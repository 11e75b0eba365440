/*
 * Ends the multi-select screen: a close result just closes, while a selection result first stores
 * the chosen ids and then closes.
 */
package at.syrodor.search_list_new.entries.searchablemultiselect

import navigation.Navigator
import unnamed.ResultStore

internal fun Navigator.collectResult(resultStore: ResultStore, result: SearchableMultiSelectNavigationResult) {
    when (result) {
        CloseResult -> {
            close()
        }
        is SelectionResult -> {
            resultStore.put(result.selectedIds, "key.searchable_multi_select")
            close()
        }
    }
}
