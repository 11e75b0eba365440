package unnamed

import at.syrodor.models.reportad.ValidationRules
import at.syrodor.report.FocusTarget

/**
 * Immutable screen state: each change makes a new copy. selectedReason and selectedReasonIndex
 * both describe one choice and must be changed together. Null fields such as errorState and
 * confirmationState mean nothing of that kind is shown.
 */
data class ReportScreenState(
    // Loading states
    val isLoading: Boolean,
    val isSubmitting: Boolean,
    // Reason selection
    val reasons: List<ReasonState>,
    val selectedReason: ReasonState?,
    val selectedReasonIndex: Int?,
    // Validation rules
    val validationRules: ValidationRules?,
    val goodFaithCheckboxInfo: GoodFaithCheckboxInfo?,
    // Form data
    val firstNameText: String,
    val lastNameText: String,
    val emailText: String,
    val emailError: String?,
    val messageText: String,
    // Session-bound email state
    val isEmailFromSession: Boolean,
    // Business-logic validation
    val isGoodFaithChecked: Boolean,
    // UI coordination
    val isReasonSheetVisible: Boolean,
    val validationState: ValidationState,
    val focusTarget: FocusTarget?,
    // Error handling
    val errorState: ErrorState2?,
    // Confirmation
    val confirmationState: ConfirmationState?,
    // Page content
    val title: String,
    val subTitle: String,
) {
    /** The report was sent; the form gives way to the confirmation. */
    class ConfirmationState
}
