/*
 * Watches the result store for a favorite folder selection and for a selection error under two
 * fixed keys. Each matching value is passed to its callback and then removed from the store.
 */
package at.syrodor.search_list_new.entries.sharedsearchlist

import androidx.compose.runtime.Composable
import at.syrodor.multistackscreenflow.fragment.CollectEffect
import at.syrodor.widgets.ui.renderer.WidgetUiAction
import unnamed.FavoriteFolderSelectionResult
import unnamed.LocalResultStore
import unnamed.ResultStore

@Composable
fun FavoriteFolderSelectionDispatcher(
    onFolderSelectionUpdate: (WidgetUiAction.FavoritesAction.Add) -> Unit,
    onFolderSelectionError: (String) -> Unit
) {
    val resultStore: ResultStore = LocalResultStore.current

    CollectEffect(resultStore.observe("key.favorite_folder_selection_result")) { selection ->
        if (selection is FavoriteFolderSelectionResult) {
            // The ad id and tagging data become a FavoritesAction.Add. Its second argument is
            // always null here.
            onFolderSelectionUpdate.invoke(WidgetUiAction.FavoritesAction.Add(selection.adId, null, selection.taggingData))
            // The entry is removed only after the callback has run.
            resultStore.remove("key.favorite_folder_selection_result")
        }
    }

    CollectEffect(resultStore.observe("key.favorite_folder_selection_error")) { error ->
        if (error is String) {
            onFolderSelectionError.invoke(error)
            resultStore.remove("key.favorite_folder_selection_error")
        }
    }
}
