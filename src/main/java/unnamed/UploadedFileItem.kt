package unnamed

/** An uploaded attachment of the job application: its name and size, and the remove action. */
class UploadedFileItem(
    override val title: String,
    override val subtitle: String,
    val onRemoveClick: () -> Unit,
) : UploadState()
