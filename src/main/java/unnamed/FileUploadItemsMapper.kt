package unnamed

import android.content.Context
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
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
     * These strings are read once at construction, so a locale change needs a new mapper.
     */
    val title = context.getString(R.string.edit_attachments_title)
    val description = context.getString(R.string.edit_attachments_description)
    val actionLabel = context.getString(R.string.edit_attachments_watermark_action_label)

    @Composable
    private fun drawIcon() {
        IconItem(
            icon = painterResource(2131231193),
            contentDescription = null,
            modifier = Modifier.size(IconSize.XLARGE.dp),
            tint = LocalAppTheme.current.colors.icon
        )
    }

    private fun createAddFilesItem(): TextButtonItem {
        return TextButtonItem(
            headline = title,
            caption = description,
            actionLabel = actionLabel,
            drawIcon = { drawIcon() },
            actionText = context.getString(R.string.edit_attachments_button),
            action = onAddFilesClick
        )
    }

    /**
     * Builds one item per file in list order; the Initial state shows the add-files prompt instead
     * of a file row.
     */
    val fileItems = files.map { actualFile ->
        when (val state = actualFile.state) {
            Initial -> createAddFilesItem()
            Uploading -> TwoLineHeader(
                headline = actualFile.fileName,
                caption = actualFile.getFileSizeString(context),
                drawIcon = { drawIcon() }
            )

            is FileUploadState.UploadedState -> {
                UploadedFileItem(
                    headline = actualFile.fileName,
                    supportingText = actualFile.getFileSizeString(context),
                    trax = { onRemoveFile(actualFile) }
                )
            }

            is FileUploadState.ErrorState -> ErrorFileItem(
                headline = actualFile.fileName,
                supportingText = actualFile.getFileSizeString(context),
                errorText = state.errorText,
                action = if (state.shouldShowRetry) {
                    { onRetryFile(actualFile) }
                } else {
                    null
                },
                trax = { onRemoveFile(actualFile) }
            )
        }
    }
}
