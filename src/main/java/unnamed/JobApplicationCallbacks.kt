package unnamed

/**
 * The job application screen's callbacks that its compose scaffold calls (the Java scaffold's
 * ItemList): the back click, the privacy and terms links, the form reload, the submit (the
 * submission info, the form items and whether a missing CV was already confirmed), the two
 * section expands and the two checkboxes.
 */
class JobApplicationCallbacks(
    val onBackClick: () -> Any?,
    val onPrivacyPolicyClick: (Any?) -> Unit,
    val onTermsClick: (Any?) -> Unit,
    val onReloadClick: () -> Any?,
    val onSubmit: (JobApplicationSubmissionInfo, List<Any?>, Boolean) -> Unit,
    val onContactDataExpand: () -> Any?,
    val onPersonalMessageExpand: () -> Any?,
    val onSendCopyCheckedChange: (Any?) -> Unit,
    val onSaveContactDataCheckedChange: (Any?) -> Unit,
)
