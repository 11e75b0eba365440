/*
 * Reads each state of the folder-delete use case in turn and turns it into UI. A progress state
 * shows a deleting title. Success clears navigation, shows a toast, drops the selected folder and
 * reloads the list. An error clears navigation and shows an error dialog.
 */
package at.syrodor.favorites.screens.favoriteads.common

import android.widget.Toast
import at.syrodor.favorites.R
import unnamed.DeleteErrorResult
import unnamed.DeleteProgressResult
import unnamed.DeleteSuccessResult
import unnamed.EmptyFavoriteAdsState
import unnamed.ErrorDialogs
import unnamed.getString

// Handles every state emitted while a favorites folder is being deleted.
internal suspend fun CommonFavoriteAdsScreen.onResume5() {
        for (hm in deleteAdvertFolderUseCaseModel.stateChannel) {
            when (hm) {
                is DeleteProgressResult -> {
                    navigateToScreen(getString(R.string.toolbar_screen_title_deleting_ads_favorite_on_progress))
                }
                is DeleteSuccessResult -> {
                    clearNavigation()
                    Toast.makeText(
                        activity,
                        R.string.toolbar_screen_title_one_favorite_ad_deleted_successfully,
                        Toast.LENGTH_LONG
                    ).show()
                    // Resetting to -1L drops the id of the folder that was just deleted, so no
                    // folder stays selected.
                    selectedFolderId = -1L
                    // The empty state is set first, then the list is reloaded with the current
                    // query.
                    updateState(EmptyFavoriteAdsState)
                    refreshList(currentListQuery())

                }
                is DeleteErrorResult -> {
                    clearNavigation()
                    ErrorDialogs.showError(this, hm.error)

                }
            }
        }
    }
