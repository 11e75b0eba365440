/*
 * Drives a report form screen: on creation it loads the header text, a prefill from the last saved
 * report, the signed-in user's name and email, and the list of report reasons in parallel. It then
 * reacts to user actions until a report is sent. All screen data lives in one MutableStateFlow
 * owned by the view state holder, which this class and the holder's setters both update. UI input
 * arrives as Action values through handleAction; field edits update state directly, while submit
 * first checks the reason, email and good-faith checkbox and only then calls submitReport.
 * One-shot snackbars and URL openings go out on effects, and back navigation on actions.
 */
package at.syrodor.report

import androidx.compose.material3.SnackbarDuration
import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import android.util.Patterns
import at.syrodor.R
import kotlin.text.Regex
import unnamed.ConnectSuccess
import unnamed.FailureResult2
import unnamed.ErrorState2
import unnamed.OpenUrlEffect
import unnamed.ReasonState
import unnamed.ReportArguments
import unnamed.ReportEffect
import unnamed.ReportEventConstants
import unnamed.ReportModel
import unnamed.ReportReasonListModel
import unnamed.ReportResponseModel
import unnamed.ReportRepository
import unnamed.ReportScreenState
import unnamed.ReportScreenViewStateHolder
import unnamed.ResourceProvider
import unnamed.ScopeContexts
import unnamed.ShowSnackbarEffect
import unnamed.SnackbarMessage
import at.syrodor.data.repositories.user.UserCredentialRepository
import unnamed.ValidationState

internal class ReportViewModel(
    private val screenContext: ScopeContexts,
    private val viewStateHolder: ReportScreenViewStateHolder,
    private val reportRepository: ReportRepository,
    private val userCredentialRepository: UserCredentialRepository,
    private val resourceProvider: ResourceProvider,
    reportArguments: ReportArguments
) : BaseViewModel<ReportViewModel.Action>(screenContext) {

    /**
     * Copied once from the arguments at construction; firstName and lastName become the header
     * title and subtitle, adId keys the reasons request, and email, when non-null, is the submit
     * target.
     */
    private val firstName: String = reportArguments.title
    private val lastName: String = reportArguments.subTitle
    private val adId: String = reportArguments.reportReasonUrl
    private val email: String? = reportArguments.reportUrl

    /**
     * The same flow instance the holder exposes, so holder setters such as setReasons or
     * setSubmitting and the copy updates here all change one state.
     */
    @JvmField
    val state: MutableStateFlow<ReportScreenState> = viewStateHolder.state

    /**
     * Navigation events for the host; only BACK is emitted here.
     */
    val actions = MutableSharedFlow<ReportEventConstants>()

    /**
     * One-shot UI effects (snackbar, open URL) that should not be replayed as state.
     */
    val effects = MutableSharedFlow<ReportEffect>()

    /**
     * Runs the initial load as soon as the view model is built; OnReloadClick repeats the same
     * load later.
     */
    init {
        launchCollect(this) {
            loadInitialData()
        }
    }

    fun getState(): ReportScreenState = state.value

    /**
     * Runs on the main context so that all state updates happen there, while the five repository
     * calls start together with async and are awaited in a fixed order.
     */
    private suspend fun loadInitialData() = withContext(screenContext.mainCoroutineContext()) {
        state.update {
            it.copy(
                title = firstName,
                subTitle = lastName
            )
        }
        // Clears any earlier error so a reload started from the error screen shows loading
        // instead.
        state.update { it.copy(isLoading = true, errorState = null) }

        val prefillAsync = async { reportRepository.getLastReport() }

        val reasonsAsync = async { reportRepository.getReportReasons(adId) }

        val emailAsync = async { userCredentialRepository.getUserEmail() }
        val userFirstNameAsync =
            async { userCredentialRepository.getUserFirstName() }
        val userLastNameAsync =
            async { userCredentialRepository.getUserLastName() }

        val prefill = prefillAsync.await().getOrNull() as ReportModel?

        state.update {
            it.copy(
                emailText = prefill?.emailAddress ?: it.emailText,
                firstNameText = prefill?.firstName ?: it.firstNameText,
                lastNameText = prefill?.lastName ?: it.lastNameText
            )
        }

        val userEmail = emailAsync.await()
        val userFirstName = userFirstNameAsync.await()
        val userLastName = userLastNameAsync.await()
        // isEmailFromSession is true only when the session returned an email; validateEmail then
        // skips checking that field.
        state.update {
            it.copy(
                emailText = userEmail ?: it.emailText,
                firstNameText = userFirstName ?: it.firstNameText,
                lastNameText = userLastName ?: it.lastNameText,
                isEmailFromSession = userEmail != null
            )
        }

        val reasonsResult = reasonsAsync.await()
        // Success hands the reasons, validation rules and checkbox info to the holder, with a null
        // reason list replaced by an empty one; failure sets an error state that carries the
        // offline flag and messages for the error view.
        when (reasonsResult) {
            is ConnectSuccess<*> -> {
                val reasons = reasonsResult.value as ReportReasonListModel
                viewStateHolder.setReasons(
                    reasons.reasons ?: emptyList<Any>(),
                    reasons.validationRules,
                    reasons.goodFaithCheckboxInfo
                )
            }

            is FailureResult2 -> {
                val errorResponse = reasonsResult.errorWrapper.errorMessage
                state.update {
                    it.copy(
                        isLoading = false,
                        errorState = ErrorState2(
                            isOffline = errorResponse.isOfflineErrorMessage,
                            title = errorResponse.title,
                            message = errorResponse.message
                        )
                    )
                }
            }
        }
        // Returned so the block has a value; callers shown here ignore it.
        reasonsResult
    }

    /**
     * Returns the error text to display, or null when the email is acceptable.
     */
    private fun validateEmail(): String? {
        val emailValue = getState().emailText
        // An empty field counts as valid because the email is sent as null when blank.
        if (getState().isEmailFromSession || emailValue.isEmpty()) {
            return null
        }

        return if (!Regex(Patterns.EMAIL_ADDRESS.pattern()).matches(emailValue)) {
            resourceProvider.getString(R.string.error_report_email_invalid)
        } else null
    }

    /**
     * Does nothing when no reason is selected; OnSubmitClick checks that first.
     */
    private suspend fun submitReport() {
        val reason = getState().selectedReason ?: return
        // Without an explicit target the report goes to the selected reason's URL
        val recipientEmail = email ?: reason.selfLink.orEmpty()

        viewStateHolder.setSubmitting(true)

        // Blank fields are sent as null instead of empty strings, so an empty message is left out
        // of the payload.
        val reportPayload = ReportModel(
            reason = reason.key,
            emailAddress = getState().emailText.ifEmpty { null },
            firstName = getState().firstNameText.ifEmpty { null },
            lastName = getState().lastNameText.ifEmpty { null },
            message = getState().messageText.ifEmpty { null }
        )

        when (val result =
            reportRepository.submitReport(
                recipientEmail,
                reportPayload
            )) {
            is ConnectSuccess<*> -> {
                // Stored so the next loadInitialData can prefill the name and email from it.
                reportRepository.saveLastReport(reportPayload)

                val reportResponse = result.value as ReportResponseModel
                viewStateHolder.setConfirmation(reportResponse)
            }

            is FailureResult2 -> {
                val errorMessage = result.errorWrapper.errorMessage.message
                effects.emit(
                    ShowSnackbarEffect(
                        SnackbarMessage(
                            SnackbarDuration.Short,
                            errorMessage
                        )
                    )
                )
                // Submitting is reset only on failure so the user can retry; on success the
                // confirmation state takes over.
                viewStateHolder.setSubmitting(false)
            }
        }
    }

    override suspend fun handleAction(action: Action) {
        when (action) {
            is Action.OnFirstNameChanged -> state.update { it.copy(firstNameText = action.text) }
            is Action.OnLastNameChanged -> state.update { it.copy(lastNameText = action.text) }
            is Action.OnEmailChanged -> state.update { it.copy(emailText = action.text) }
            is Action.OnMessageChanged -> state.update { it.copy(messageText = action.text) }
            is Action.OnGoodFaithChecked -> state.update {
                // Checking the box clears its error but keeps the reason error; unchecking leaves
                // validation as is, so the error only reappears on the next submit.
                it.copy(
                    isGoodFaithChecked = action.isChecked,
                    validationState = if (action.isChecked) ValidationState(it.validationState.isReasonError, false) else it.validationState
                )
            }

            is Action.OnEmailFocusGained -> viewStateHolder.setEmailError(null)
            is Action.OnEmailFocusLost -> viewStateHolder.setEmailError(validateEmail())
            is Action.OnFocusHandled -> state.update { it.copy(focusTarget = null) }

            is Action.OnSelectReason -> state.update {
                // Choosing a reason clears only the reason error and keeps the good-faith error.
                it.copy(
                    selectedReason = action.reason,
                    selectedReasonIndex = action.index,
                    validationState = ValidationState(false, it.validationState.isGoodFaithError)
                )
            }

            is Action.OnReasonSheetClick -> state.update {
                it.copy(
                    isReasonSheetVisible = action.isVisible
                )
            }

            is Action.OnSubmitClick -> {
                // The good-faith box counts as required only when the loaded reasons supplied
                // checkbox info.
                val isReasonError = getState().selectedReason == null
                val isGoodFaithError =
                    getState().goodFaithCheckboxInfo != null && !getState().isGoodFaithChecked
                val emailError = validateEmail()

                // Focus goes to the first problem in screen order: with no reason and a bad email
                // the target is REASON, though emailError is still stored and shown.
                val focusTarget: FocusTarget? = when {
                    isReasonError -> FocusTarget.REASON
                    emailError != null -> FocusTarget.EMAIL
                    isGoodFaithError -> FocusTarget.GOOD_FAITH
                    else -> null
                }

                state.update {
                    it.copy(
                        emailError = emailError,
                        focusTarget = focusTarget,
                        validationState = ValidationState(isReasonError, isGoodFaithError)
                    )
                }

                // Any error stops the submit; OnFocusHandled later clears focusTarget once the UI
                // has moved focus.
                if (focusTarget != null) {
                    return
                }

                submitReport()
            }

            is Action.OnLinkClick -> effects.emit(OpenUrlEffect(action.url))

            Action.OnReloadClick -> {
                loadInitialData()
            }

            Action.OnBackClick -> actions.emit(ReportEventConstants.BACK)
        }
    }

    /**
     * Every user input the screen can send; handleAction covers each case.
     */
    sealed interface Action {
        data class OnFirstNameChanged(val text: String) : Action
        data class OnLastNameChanged(val text: String) : Action
        data class OnEmailChanged(val text: String) : Action
        data class OnMessageChanged(val text: String) : Action
        data class OnGoodFaithChecked(val isChecked: Boolean) : Action
        data class OnSelectReason(val index: Int, val reason: ReasonState) : Action
        data class OnReasonSheetClick(val isVisible: Boolean) : Action
        data class OnLinkClick(val url: String) : Action
        data object OnSubmitClick : Action
        data object OnBackClick : Action
        data object OnReloadClick : Action
        data object OnEmailFocusGained : Action
        data object OnEmailFocusLost : Action
        data object OnFocusHandled : Action
    }
}
