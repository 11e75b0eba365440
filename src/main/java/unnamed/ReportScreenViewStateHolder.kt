package unnamed

import at.syrodor.models.reportad.ValidationRules
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Holds the report screen's state: loading at first, then the form with the loaded reasons, and
 * the confirmation once a report went through.
 */
class ReportScreenViewStateHolder {
    val state = MutableStateFlow(
        ReportScreenState(
            isLoading = true,
            isSubmitting = false,
            reasons = emptyList(),
            selectedReason = null,
            selectedReasonIndex = null,
            validationRules = null,
            goodFaithCheckboxInfo = null,
            firstNameText = "",
            lastNameText = "",
            emailText = "",
            emailError = null,
            messageText = "",
            isEmailFromSession = false,
            isGoodFaithChecked = false,
            isReasonSheetVisible = false,
            validationState = ValidationState.DEFAULT,
            focusTarget = null,
            errorState = null,
            confirmationState = null,
            title = "",
            subTitle = "",
        )
    )

    /** The reasons are loaded: the form shows them, with their rules and good-faith checkbox. */
    fun setReasons(reasons: List<*>, validationRules: ValidationRules?, goodFaithCheckbox: GoodFaithCheckboxInfo?) {
        state.update {
            it.copy(
                isLoading = false,
                reasons = reasons.map { (it as ReasonModel).let { reason -> ReasonState(reason.key, reason.text, reason.selfLink) } },
                validationRules = validationRules,
                goodFaithCheckboxInfo = goodFaithCheckbox,
            )
        }
    }

    fun setSubmitting(isSubmitting: Boolean) {
        state.update { it.copy(isSubmitting = isSubmitting) }
    }

    fun setEmailError(emailError: String?) {
        state.update { it.copy(emailError = emailError) }
    }

    /** The report went through: the confirmation replaces the form. */
    fun setConfirmation(response: ReportResponseModel) {
        state.update { it.copy(confirmationState = ReportScreenState.ConfirmationState()) }
    }
}
