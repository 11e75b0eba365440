package unnamed

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals

/**
 * A snackbar to show: its message, how long it stays and an optional action with its label. The
 * action does nothing unless one is given; the snackbar has no dismiss button.
 */
class SnackbarMessage(
    override val duration: SnackbarDuration,
    override val message: String,
    override val actionLabel: String? = null,
    val action: () -> Unit = {},
) : SnackbarVisuals {
    override val withDismissAction: Boolean
        get() = false
}
