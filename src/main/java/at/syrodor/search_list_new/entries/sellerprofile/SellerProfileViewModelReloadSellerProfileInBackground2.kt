package at.syrodor.search_list_new.entries.sellerprofile

import androidx.compose.material3.SnackbarDuration
import unnamed.SnackbarMessage
import unnamed.SnackbarVisualsWrapper2
import unnamed.WhExceptionWrapper

/**
 * Sends a short snackbar with the wrapped throwable's message, or its description when it has no
 * message.
 */
private suspend fun SellerProfileViewModel.reloadSellerProfileInBackgroundTwo(error: WhExceptionWrapper) {
    snackbarChannel.sendSuspending(
        SnackbarVisualsWrapper2(
            SnackbarMessage(SnackbarDuration.Short, error.throwable.message ?: error.throwable.toString()),
        ),
    )
}
