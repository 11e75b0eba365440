package at.syrodor.favorites.screens.favoriteads.common

import android.widget.Toast
import at.syrodor.favorites.R
import unnamed.ErrorMessageState
import unnamed.FavoriteAdsBulkChange
import unnamed.MoveErrorMessageResult
import unnamed.MoveSuccessResult
import unnamed.ResourceUtils
import unnamed.showErrorMessage

// Handles every state emitted while favorite ads are moved to another folder.
internal suspend fun CommonFavoriteAdsScreen.onResume6() {
        for (fh in moveAdvertFolderAdsUseCaseModel.stateChannel) {
            when (fh) {
                is MoveErrorMessageResult -> {
                    // Selection mode is left and the selection cleared before the title is
                    // shown, so no ads stay selected while they move.
                    isBulkEditEnabled = false
                    updateEditModeUi()
                    showProgress(
                        ResourceUtils.getQuantityString2(
                            this,
                            R.plurals.toolbar_screen_title_move_error_message,
                            fh.adCount
                        )
                    )
                }
                is MoveSuccessResult -> {
                    hideProgress()

                    val movedAds = fh.movedAds
                    val failedMovedAds = fh.failedMovedAds

                    // The moved ads have left this folder, so the list is reloaded; with nothing
                    // moved nothing is refreshed here.
                    if (movedAds > 0) {
                        showLoadingState()
                        refresh()
                    }

                    // Ads that failed to move lead to the retry-style dialog; otherwise a toast
                    // tells how many ads moved.
                    if (failedMovedAds > 0) {
                        // failedMovedAds picks the plural form and is also passed as text for the
                        // format argument, e.g. 3 selects the "other" form with "3".
                        FavoriteAdsBulkChange.showMessageDialog(
                            hostCallbacks.supportFragmentManager,
                            ResourceUtils.getQuantityString2(
                                this,
                                R.plurals.move_favorite_ads_dialog_message,
                                failedMovedAds,
                                failedMovedAds.toString()
                            )
                        )
                    } else {
                        Toast.makeText(
                            activity,
                            ResourceUtils.getQuantityString2(
                                this,
                                R.plurals.toolbar_screen_count_ad_moved_successfully,
                                movedAds,
                                movedAds.toString()
                            ),
                            Toast.LENGTH_LONG
                        ).show()
                    }

                }
                is ErrorMessageState -> {
                    hideProgress()
                    showErrorMessage(fh.errorMessage)

                }
            }
        }

    }
