package unnamed

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * The job application's error dialog: shown once per [id], with its title and text; [errorMessage]
 * is the failure behind it, and the screen closes when the dialog is dismissed if
 * [closeScreenAfterDismiss] is set. Kept in the screen's saved state.
 */
@Parcelize
data class ErrorDialog(
    val id: UUID,
    val title: String,
    val text: String,
    val errorMessage: String,
    val closeScreenAfterDismiss: Boolean
) : Parcelable
