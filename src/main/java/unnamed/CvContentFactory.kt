package unnamed

import android.content.Context
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import at.syrodor.R

/**
 * Builds the CV card of the job application screen: [onUploadClick] opens the CV picker,
 * [onRetryClick] uploads a failed CV again and [onRemoveClick] removes the CV from the application.
 */
class CvContentFactory(
    val context: Context,
    val onUploadClick: () -> Any?,
    val onRetryClick: (AttachmentFileInfo) -> Unit,
    val onRemoveClick: () -> Any?,
) {
    val defaultTitle: String = context.getString(R.string.job_apply_cv_title)
    val defaultSubtitle: String = context.getString(R.string.job_apply_cv_subtitle)

    /** The body of the uploading card. */
    val uploadingBody: @Composable () -> Unit = { LinearProgressIndicator() }

    /** The body of the card shown when neither a CV nor a personal message was given. */
    val missingCvBody: @Composable () -> Unit = { Text(context.getString(R.string.job_apply_cv_missing_text)) }

    /** No CV chosen: the card offers the upload, under the missing card's upload button text. */
    fun createDefaultContent(): UploadState =
        TextButtonItem(defaultTitle, defaultSubtitle, null, null, context.getString(2131951699), onUploadClick)
}

/** An uploaded CV: its name and size, the remove action and the save-to-profile switch. */
class UploadedCvContent(
    override val title: String,
    override val subtitle: String,
    val onRemoveClick: () -> Any?,
    val saveSwitch: ScreenHelper,
) : UploadState()

/** The save-to-profile switch of an uploaded CV. */
class ScreenHelper(val label: String, val isChecked: Boolean, val onCheckedChange: (Boolean) -> Unit)

/** No CV and no personal message after the application was sent: the error card with the upload button. */
class MissingCvContent(
    override val title: String,
    override val subtitle: String,
    val errorTitle: String,
    val body: Any,
    val buttonText: String,
    val onUploadClick: () -> Any?,
) : UploadState()

/** A CV whose upload failed: the error text, a retry where the error allows one, and the remove action. */
class FailedCvContent(
    override val title: String,
    override val subtitle: String,
    val errorText: String,
    val onRetryClick: (() -> Unit)?,
    val onRemoveClick: () -> Any?,
) : UploadState()
