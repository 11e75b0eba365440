/*
 * Shows the camera-permission error string as a short snackbar; showSnackbar suspends until it is
 * dismissed, so callers run this in a coroutine.
 */
package at.syrodor.chat.features.conversation

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import at.syrodor.chat.R
import unnamed.SnackbarMessage

suspend fun showCameraErrorSnackbar(snackbarHostState: SnackbarHostState, context: Context) {
    val errorMessage = context.getString(R.string.camera_error_permission_needed)
    snackbarHostState.showSnackbar(SnackbarMessage(SnackbarDuration.Short, errorMessage))
}
