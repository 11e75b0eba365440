package unnamed

/**
 * What the new job application screen shows: the loaded form, the CV and further documents, the
 * personal message and the state of the submit.
 */
data class JobApplicationState(
    val isLoading: Boolean = true,
    val loadError: ErrorState15? = null,
    val form: JobApplicationFormModel? = null,
    val cvState: CvFileState = CvFileNone,
    val attachments: List<AttachmentItem> = emptyList(),
    val personalMessage: String = "",
    val isPersonalMessageExpanded: Boolean = false,
    val showNoDocumentsError: Boolean = false,
    val isSendCopyChecked: Boolean = false,
    val isMissingCvDialogVisible: Boolean = false,
    val isSubmitting: Boolean = false,
    val scrollToElementIndex: Int? = null,
)
