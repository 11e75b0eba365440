package at.syrodor.search_list_new.entries.sellerprofile

import androidx.compose.material3.SnackbarDuration
import unnamed.SnackbarMessage
import unnamed.SnackbarVisualsWrapper2
import unnamed.WhExceptionWrapper

/**
 * Throws NullPointerException when the wrapped throwable has no message, so no snackbar is sent
 * then.
 */
private suspend fun SellerProfileViewModel.reloadSellerProfileInBackgroundTwo(error: WhExceptionWrapper) {
    snackbarChannel.sendSuspending(
        SnackbarVisualsWrapper2(
            SnackbarMessage(SnackbarDuration.Short, error.throwable.message!!),
        ),
    )
}
