/*
 * Turns a list of attachment files into UI items for an attachments editor, reading the title,
 * description and action label from string resources at construction. Each file maps by its upload
 * state. An uploading file becomes a two-line header with the shared icon, and an uploaded file
 * becomes an item whose remove click calls onRemoveFile. An error becomes a failed item with retry
 * and remove callbacks, and any other state becomes the add-files prompt. extraStates holds one
 * more add-files prompt, built at construction.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import at.syrodor.designsystem.icon.IconSize

class FileUploadItemsMapper(
    private val context: Context,
    private val files: List<AttachmentFileInfo>,
    private val onAddFilesClick: () -> Unit,
    private val onRemoveFile: (AttachmentFileInfo) -> Unit,
    private val onRetryFile: (AttachmentFileInfo) -> Unit
) {
    /**
     * These three values and iconContent must stay above fileItems and extraStates, because those
     * initializers call createAddFilesItem, and property initializers run in declaration order.
     */
    val title = context.getString(R.string.edit_attachments_title)
    val description = context.getString(R.string.edit_attachments_description)
    val actionLabel = context.getString(R.string.edit_attachments_watermark_action_label)

    @Composable
    private fun drawIcon() {
        Icon(
            painter = painterResource(2131231193),
            contentDescription = null,
            modifier = Modifier.size(IconSize.XLARGE.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }

    private val iconContent: @Composable () -> Unit = { drawIcon() }

    private fun createAddFilesItem(): TextButtonItem {
        return TextButtonItem(
            title,
            description,
            actionLabel,
            composableLambdaInstance(-1301475117, true, iconContent),
            context.getString(R.string.edit_attachments_button),
            onAddFilesClick
        )
    }

    val fileItems = files.map { actualFile ->
        when (val state = actualFile.state) {
            UploadingState -> TwoLineHeader(
                actualFile.fileName,
                actualFile.getFileSizeString(context),
                null,
                composableLambdaInstance(-1301475118, true, iconContent)
            )

            is FileUploadState.UploadedState -> {
                // Each remove closure captures its own file, so the callback receives the exact
                // entry that was clicked.
                UploadedFileItem(
                    title = actualFile.fileName,
                    subtitle = actualFile.getFileSizeString(context),
                    onRemoveClick = { onRemoveFile(actualFile) }
                )
            }

            is FileUploadState.ErrorState -> FailedCvContent(
                title = actualFile.fileName,
                subtitle = actualFile.getFileSizeString(context),
                errorText = state.errorText,
                onRetryClick = if (state.shouldShowRetry) {
                    { onRetryFile(actualFile) }
                } else {
                    // Passes null when shouldShowRetry is false, so the failed item gets no retry
                    // callback.
                    null
                },
                onRemoveClick = { onRemoveFile(actualFile) }
            )
            // The file's initial state shows the add-files prompt.
            else -> createAddFilesItem()
        }
    }

    /** What follows the files: the add-files prompt, so that attachments can be added to an empty list too. */
    @JvmField
    val extraStates = arrayListOf<UploadState>(createAddFilesItem())
}
