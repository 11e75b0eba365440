/*
 * Drives a report form: it loads reasons, prefill and account data in parallel, applies user
 * actions to shared state, then validates and submits the report. The state belongs to
 * ReportStateHolder and is changed both by direct update calls here and by the holder's
 * setEmailError and setSubmitting. Navigation and one-off effects such as links and snackbars
 * leave through two shared flows. Form fields, errors, loading and the confirmation stay in state.
 * Submission needs a chosen reason, a good-faith tick where a footer exists, and a valid email.
 */
package at.syrodor.report_new

import androidx.compose.material3.SnackbarDuration
import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class ReportViewModel(
    private val dispatchers: CoroutineDispatchers,
    private val stateHolder: ReportStateHolder,
    private val reportRepository: ReportRepository,
    private val userRepository: UserRepository,
    private val context: ContextHolder,
    args: ReportArgs,
) : BaseViewModel<Action>(dispatchers) {

    /**
     * Each event the screen can send; onAction handles every one of them.
     */
    sealed interface Action {
        data object OnBackClick : Action
        data class OnSelectReason(val index: Int, val reason: Reason) : Action
        data class OnReasonSheetClick(val isVisible: Boolean) : Action
        data class OnGoodFaithChecked(val isChecked: Boolean) : Action
        data class OnLinkClick(val url: String) : Action
        data class OnFirstNameChanged(val text: String) : Action
        data class OnLastNameChanged(val text: String) : Action
        data class OnEmailChanged(val text: String) : Action
        data class OnMessageChanged(val text: String) : Action
        data object OnEmailFocusGained : Action
        data object OnEmailFocusLost : Action
        data object OnSubmitClick : Action
        data object OnReloadClick : Action
    }

    /**
     * Read once from args: the header texts are written on every load, adId picks the reasons, and
     * overrideEmail replaces the reason's target email on submit.
     */
    private val sourceTitle = args.sourceTitle
    private val sourceSubtitle = args.sourceSubtitle
    private val adId = args.adId
    private val overrideEmail = args.overrideEmail

    val state = stateHolder.state
    /**
     * With default MutableSharedFlow settings there is no replay, so an event emitted while nobody
     * collects is lost.
     */
    val navigationEvents = MutableSharedFlow<ReportNavigationEvent>()
    val effects = MutableSharedFlow<ReportEffect>()

    /**
     * A snapshot read; it does not follow updates made later in the same action.
     */
    private val currentState get() = state.value

    /**
     * Loading starts at construction; OnReloadClick runs the same load again.
     */
    init {
        launch { loadInitialData() }
    }

    override suspend fun onAction(action: Action) {
        when (action) {
            is Action.OnBackClick -> navigationEvents.emit(ReportNavigationEvent.Back)
            is Action.OnReloadClick -> loadInitialData()
            is Action.OnSelectReason -> {
                // Choosing a reason also closes the sheet and clears the missing-reason flag
                // without a new submit.
                state.update {
                    it.copy(
                        reason = action.reason,
                        reasonIndex = action.index,
                        showReasonSheet = false,
                        errors = it.errors.copy(reasonMissing = false),
                    )
                }
            }

            is Action.OnReasonSheetClick -> state.update { it.copy(showReasonSheet = action.isVisible) }
            is Action.OnGoodFaithChecked -> state.update {
                // Only ticking clears messageMissing; unticking keeps the current errors, so the
                // error returns only on the next submit.
                it.copy(
                    isGoodFaith = action.isChecked,
                    errors = if (action.isChecked) it.errors.copy(messageMissing = false) else it.errors,
                )
            }

            is Action.OnLinkClick -> effects.emit(ReportEffect.OpenLink(action.url))
            is Action.OnFirstNameChanged -> state.update { it.copy(firstName = action.text) }
            is Action.OnLastNameChanged -> state.update { it.copy(lastName = action.text) }
            is Action.OnEmailChanged -> state.update { it.copy(email = action.text) }
            is Action.OnMessageChanged -> state.update { it.copy(message = action.text) }
            is Action.OnEmailFocusGained -> stateHolder.setEmailError(null)
            is Action.OnEmailFocusLost -> stateHolder.setEmailError(validateEmail())

            is Action.OnSubmitClick -> {
                val reasonMissing = currentState.reason == null
                // True only when the loaded reasons carried a footer and good faith is unticked;
                // with no footer it is false whatever the box says.
                val messageMissing =
                    currentState.reasonFooter != null && !currentState.isGoodFaith
                val emailError = validateEmail()
                // Both flags are rebuilt from scratch on each submit, so earlier results are
                // replaced, not merged.
                state.update {
                    it.copy(
                        errors = ValidationErrors(
                            reasonMissing = reasonMissing,
                            messageMissing = messageMissing,
                        ),
                    )
                }
                stateHolder.setEmailError(emailError)
                // All three checks must pass; otherwise the errors just set are all the user gets.
                if (!reasonMissing && !messageMissing && emailError == null) {
                    submitReport()
                }
            }
        }
    }

    /**
     * Gives an error text or null: null when the email is locked from the account, empty, or
     * matches EmailPattern. For example "abc" unlocked yields the wrong-format string, while ""
     * yields null.
     */
    private fun validateEmail(): String? {
        val email = currentState.email
        if (!currentState.isEmailLocked && !email.isEmpty() &&
            !EmailPattern.pattern().toRegex().matches(email)
        ) {
            return context.context.getString(R.string.sign_in_email_wrong_format_error)
        }
        return null
    }

    private suspend fun submitReport() {
        // Without a chosen reason nothing is sent and the submitting flag is left untouched.
        val reason = currentState.reason ?: return
        val targetEmail = overrideEmail ?: reason.email
        stateHolder.setSubmitting(true)

        // Empty text fields are sent as null, not as empty strings.
        val body = ReportBody(
            reasonId = reason.id,
            email = currentState.email.ifEmpty { null },
            firstName = currentState.firstName.ifEmpty { null },
            lastName = currentState.lastName.ifEmpty { null },
            message = currentState.message.ifEmpty { null },
        )

        when (val result = reportRepository.submit(targetEmail, body)) {
            is RepositoryResult.Success -> {
                val data = result.value
                // After success the body goes to the same repository whose prefill() seeds the
                // form on load.
                reportRepository.advertRequestRepository.send(body)

                // Missing text in the response becomes an empty string, linkUrl and imageUrl stay
                // nullable, and isSubmitting is cleared in the same update.
                state.update {
                    it.copy(
                        isSubmitting = false,
                        confirmation = ReportConfirmation(
                            title = data.title ?: "",
                            subtitle = data.subtitle ?: "",
                            message = data.message ?: "",
                            hint = data.hint ?: "",
                            buttonText = data.buttonText ?: "",
                            linkText = data.linkText ?: "",
                            linkUrl = data.linkUrl,
                            imageUrl = data.imageUrl,
                        ),
                    )
                }
            }

            is RepositoryResult.Failure -> {
                effects.emit(
                    ReportEffect.ShowSnackbar(
                        SnackbarEvent(
                            message = result.error.errorMessage.message!!,
                            duration = SnackbarDuration.Short,
                        ),
                    ),
                )
                // The snackbar is emitted before the flag is cleared, so the button stays in
                // submitting mode until the message is out.
                stateHolder.setSubmitting(false)
            }
        }
    }

    private suspend fun loadInitialData() {
        // The async children share this scope, so withContext returns only after all five requests
        // finish.
        withContext(dispatchers.context) {
            // Set header immediately
            state.update {
                it.copy(
                    sourceTitle = sourceTitle,
                    sourceSubtitle = sourceSubtitle,
                )
            }
            // Clearing error here hides an earlier failure while a reload runs.
            state.update {
                it.copy(
                    isLoading = true,
                    error = null,
                )
            }

            // All five requests start before any await, so they run concurrently and the wait is
            // set by the slowest.
            val prefillDeferred = async { reportRepository.advertRequestRepository.prefill() }
            val reasonsDeferred = async { reportRepository.reasons(adId) }
            val emailDeferred = async { userRepository.email() }
            val firstNameDeferred = async { userRepository.firstName() }
            val lastNameDeferred = async { userRepository.lastName() }

            // Apply prefill
            prefillDeferred.await().getOrNull()?.let { prefill ->
                state.update {
                    // A null prefill field keeps the current value; prefill goes first so that
                    // account values applied next take precedence.
                    it.copy(
                        firstName = prefill.firstName ?: it.firstName,
                        lastName = prefill.lastName ?: it.lastName,
                        email = prefill.email ?: it.email,
                    )
                }
            }

            // Apply user data overrides
            val userEmail = emailDeferred.await().getOrNull()
            val userFirstName = firstNameDeferred.await().getOrNull()
            val userLastName = lastNameDeferred.await().getOrNull()
            // isEmailLocked follows whether the account gave an email, and a locked email skips
            // the format check. Example: prefill email "a@b" and account email null leave email
            // "a@b" and unlocked.
            state.update {
                it.copy(
                    firstName = userFirstName ?: it.firstName,
                    lastName = userLastName ?: it.lastName,
                    email = userEmail ?: it.email,
                    isEmailLocked = userEmail != null,
                )
            }

            // Apply reasons
            when (val reasonsResult = reasonsDeferred.await()) {
                is RepositoryResult.Success -> {
                    // isLoading goes false in both branches, and only after the account data has
                    // been applied.
                    val reasonsData = reasonsResult.value
                    state.update {
                        // A null reasons list maps to empty; header and footer stay null when
                        // absent, and a null footer removes the good-faith requirement on submit.
                        it.copy(
                            isLoading = false,
                            reasons = stateHolder.reasonsMapper.map(reasonsData.reasons ?: emptyList()),
                            reasonHeader = reasonsData.header?.let { header ->
                                stateHolder.headerMapper.map(
                                    header,
                                )
                            },
                            reasonFooter = reasonsData.footer?.let { footer ->
                                stateHolder.footerMapper.map(
                                    footer,
                                )
                            },
                        )
                    }
                }

                is RepositoryResult.Failure -> {
                    // Title, message and the offline flag come from the failure's errorMessage for
                    // the screen's error view.
                    state.update {
                        it.copy(
                            isLoading = false,
                            error = ErrorState(
                                title = reasonsResult.error.errorMessage.title,
                                message = reasonsResult.error.errorMessage.message,
                                isOffline = reasonsResult.error.errorMessage.isOfflineErrorMessage(),
                            )
                        )
                    }
                }
            }
        }
    }
}
