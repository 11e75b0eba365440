@file:JvmName("ScreenErrorDialogs")

package unnamed

import androidx.appcompat.app.AlertDialog
import at.syrodor.models.common.ErrorMessage

/**
 * Shows a use case's error to the user: the progress overlay goes first, then a dialog with the
 * error's title and message that the user dismisses.
 */
fun BaseScreen.showErrorMessage(errorMessage: ErrorMessage) {
    hideProgress()
    AlertDialog.Builder(activity)
        .setTitle(errorMessage.title)
        .setMessage(errorMessage.message)
        .setPositiveButton(android.R.string.ok, null)
        .show()
}
