/*
 * Drains the rename use case's channel. A loading result navigates to a screen built from a
 * resource string, and an error clears navigation and shows its message. A NamedTimestamp clears
 * navigation and copies the new name into the open folder, folders2 and the toolbar.
 */
package at.syrodor.favorites.screens.favoriteads.common

import unnamed.ErrorDialogs
import unnamed.NamedTimestamp
import unnamed.RenameFolderError
import unnamed.RenameFolderLoading
import unnamed.ScreenResources

internal suspend fun CommonFavoriteAdsScreen.collectRenameResults() {
    for (result in renameAdvertFolderUseCaseModel.stateChannel) {
        when (result) {
            is RenameFolderLoading -> navigateToScreen(ScreenResources.getString(this, 2131953499))
            is RenameFolderError -> {
                clearNavigation()
                ErrorDialogs.showErrorMessage(this, result.message)
            }

            is NamedTimestamp -> {
                clearNavigation()
                advertFolder?.name = result.name
                // Only the first folder whose id equals result.timestamp is renamed; a null list
                // or no match changes nothing.
                folders2?.advertFoldersList?.firstOrNull { folder -> folder.id == result.timestamp }?.name = result.name
                binding.toolbar.title = result.name
            }
        }
    }
}
