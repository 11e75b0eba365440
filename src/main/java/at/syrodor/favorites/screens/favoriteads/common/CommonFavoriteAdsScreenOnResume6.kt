package at.syrodor.favorites.screens.favoriteads.common

import android.widget.Toast
import at.syrodor.favorites.R
import unnamed.DialogConfig
import unnamed.DialogStyles
import unnamed.EmptyFavoriteAdsState
import unnamed.ErrorDialogs
import unnamed.ErrorMessageState
import unnamed.MoveErrorMessageResult
import unnamed.MoveSuccessResult
import unnamed.SharedUtils
import unnamed.StringFormatter
import unnamed.getQuantityString

// Handles every state emitted while favorite ads are moved to another folder.
internal suspend fun CommonFavoriteAdsScreen.onResume6() {
        for (fh in moveAdvertFolderAdsUseCaseModel.stateChannel) {
            when (fh) {
                is MoveErrorMessageResult -> {
                    // Selection mode is left and the selection cleared before the error title is
                    // shown, so no ads stay selected after a failed move.
                    setSelectionMode(false)
                    clearSelection()
                    navigateToScreen(
                        getQuantityString(
                            R.plurals.toolbar_screen_title_move_error_message,
                            fh.adCount
                        )
                    )
                }
                is MoveSuccessResult -> {
                    clearNavigation()

                    val movedAds = fh.movedAds
                    val failedMovedAds = fh.failedMovedAds

                    // The list is reloaded only when some ads failed to move; with no failures
                    // nothing is refreshed here.
                    if (failedMovedAds > 0) {
                        updateState(EmptyFavoriteAdsState)
                        refreshList(currentListQuery())
                    }

                    // Any moved ad leads to the retry-style dialog; the toast appears only when
                    // the moved count is zero or less.
                    if (movedAds > 0) {
                        val dialogConfig = DialogConfig().apply {
                            title = R.string.toolbar_screen_error_dialog_title
                            // movedAds picks the plural form and is also passed as text for the
                            // format argument, e.g. 3 selects the "other" form with "3".
                            message = getQuantityString(
                                R.plurals.move_favorite_ads_dialog_message,
                                movedAds,
                                movedAds.toString()
                            )
                            style = DialogStyles.RETRY_DIALOG
                        }
                        SharedUtils.showDialog(
                            activity, StringFormatter.buildDialog(dialogConfig), "MOVE_FAVORITE_ADS_DIALOG_TAG"
                        )
                    } else {
                        // The toast's count and plural form come from failedMovedAds, not
                        // movedAds.
                        Toast.makeText(
                            activity,
                            getQuantityString(
                                R.plurals.toolbar_screen_count_ad_moved_successfully,
                                failedMovedAds,
                                failedMovedAds.toString()
                            ),
                            Toast.LENGTH_LONG
                        ).show()
                    }

                }
                is ErrorMessageState -> {
                    clearNavigation()
                    ErrorDialogs.showError(this, fh.errorMessage)

                }
            }
        }

    }
