/*
 * Turns the folder-selection modal's result events into stored results before closing it, and
 * exposes the view model's action entry as a function.
 */
package at.syrodor.search_list_new.entries.favoritesmodal

import unnamed.ActionEvent2
import unnamed.FavoriteFolderSelectionArguments
import unnamed.FavoriteFolderSelectionResult
import unnamed.GoBackWithError
import unnamed.GoBackWithFolderSelection
import unnamed.ResultStore

fun handleFavoriteFolderSelectionEvent(
    event: ActionEvent2,
    resultStore: ResultStore,
    arguments: FavoriteFolderSelectionArguments,
    dismissHandler: () -> Unit
) {
    // Each event is stored under its own key before dismissHandler runs; any other event type does
    // neither.
    when (event) {
        is GoBackWithError -> {
            resultStore.put(event.errorMessage, "key.favorite_folder_selection_error")
            dismissHandler()
        }

        is GoBackWithFolderSelection -> {
            // Pairs the search URL the modal was opened with and the chosen folder URL.
            val result = FavoriteFolderSelectionResult(arguments.searchUrl, event.url)
            resultStore.put(result, "key.favorite_folder_selection_result")
            dismissHandler()
        }
    }
}

fun favoriteFolderSelectionActionHandler(
    viewModel: FavoriteFolderSelectionViewModel
): (FavoriteFolderSelectionViewModel.Action) -> Unit =
    viewModel::performAction
