package unnamed

import androidx.compose.material3.SnackbarResult

/**
 * Holds a snackbar and the continuation waiting for its result.
 */
class SnackbarDismissHandler(
    val snackbar: SnackbarMessage,
    val continuation: ContinuationHandle<SnackbarResult>
) : SnackbarHandle {
    /**
     * Dismisses the snackbar. This will resume the continuation with a [SnackbarResult.Dismissed]
     * as long as the continuation is still active.
     */
    fun dismiss() {
        // Resumes only while the state is a StatusMarker, so a second dismiss does not resume
        // twice.
        if (continuation.currentState() is StatusMarker) {
            continuation.resumeWith(Result.success(SnackbarResult.Dismissed))
        }
    }

    /**
     * Snackbars compare by equality but continuations by identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SnackbarDismissHandler

        if (snackbar != other.snackbar) return false
        // Two handlers for equal snackbars still differ unless they share the same continuation
        // object.
        if (continuation !== other.continuation) return false

        return true
    }

    override fun hashCode(): Int {
        var result = snackbar.hashCode()
        // Same 31-multiplier scheme as data classes; equal handlers hash alike.
        result = 31 * result + continuation.hashCode()
        return result
    }
}
