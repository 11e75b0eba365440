package unnamed

import at.syrodor.model.ad.DeleteReason
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Holds the delete reasons screen's state: filled from the screen's arguments, then changed by the
 * chosen reason and the submitting flag.
 */
class DeleteReasonsStateHolder {
    private val mutableState = MutableStateFlow(
        DeleteReasonsScreenState(false, "", emptyList(), null, null, null, null, null, emptyList(), null, false, false)
    )
    val state: StateFlow<DeleteReasonsScreenState> = mutableState.asStateFlow()

    /** No reason is selected after the arguments are taken; the banner shows only when one is given. */
    fun updateState(arguments: DeleteReasonsArguments) {
        val banner = arguments.banner
        mutableState.value = DeleteReasonsScreenState(
            bulkDelete = arguments.bulkDelete,
            actionUrl = arguments.actionUrl,
            selectedAdIds = arguments.selectedAdIds,
            actionHeader = arguments.actionHeader,
            header = arguments.header,
            footer = arguments.footer,
            acceptButtonText = arguments.acceptButtonText,
            banner = banner?.let { ReasonsBannerState(it.title, it.text, it.pngUrl) },
            reasons = arguments.reasons.map { DeleteReason(it.id, it.description, it.playAnimation) },
            selectedReasonId = null,
            showBanner = banner != null,
            isSubmitting = false,
        )
    }

    fun selectReason(reasonId: Int) = mutableState.update { it.copy(selectedReasonId = reasonId) }

    fun setSubmitting(isSubmitting: Boolean) = mutableState.update { it.copy(isSubmitting = isSubmitting) }
}
