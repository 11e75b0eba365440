package at.syrodor.report

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import at.syrodor.R
import at.syrodor.job_application.application.JobApplicationFormParts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import unnamed.GoodFaithCheckboxInfo
import unnamed.ReasonState
import unnamed.ReportEffect
import unnamed.ReportEventConstants
import unnamed.ReportFocusRequesters
import unnamed.ReportScreenState
import unnamed.ValidationState
import unnamed.composableValue
import unnamed.runComposable

/**
 * The pieces that the report screen (ReportComposeScreenKt) draws: its top bar, snackbar host and
 * content (loading, the load error with retry, the confirmation, the form), the form's card with
 * its fields and the submit button. Each takes its composer as the decompiled screen calls it.
 */
internal object ReportFormParts {

    /** Collects the view model's state while the screen's lifecycle is started. */
    @JvmStatic
    fun collectState(state: StateFlow<ReportScreenState>, composer: Composer): State<ReportScreenState> =
        composableValue(composer) { state.collectAsStateWithLifecycle() }

    /** A coroutine scope that lives as long as the screen's composition. */
    @JvmStatic
    fun rememberScope(composer: Composer): CoroutineScope = composableValue(composer) { rememberCoroutineScope() }

    /** Collects the view model's navigation events: back leaves the screen. */
    @JvmStatic
    fun eventCollector(onBack: () -> Unit): suspend (ReportEventConstants) -> Unit = { handleReportEvent(it, onBack) }

    /** Moves the focus to the field that the state asks for. */
    @JvmStatic
    fun focusEffect(
        focusRequesters: ReportFocusRequesters,
        model: ReportViewModel,
        state: State<ReportScreenState>,
    ): suspend CoroutineScope.() -> Unit = { requestFocusForTarget(focusRequesters, model, state) }

    /** Collects the view model's effects: snackbars in the host, links to [onOpenUrl]. */
    @JvmStatic
    fun effectCollector(
        snackbarHostState: SnackbarHostState,
        scope: CoroutineScope,
        onOpenUrl: (String) -> Unit,
    ): suspend (ReportEffect) -> Unit = { handleUiEffect(it, snackbarHostState, scope, onOpenUrl) }

    /** The top bar: the screen's title and the back button, which sends the back click. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun topBar(title: String, onAction: (ReportViewModel.Action) -> Unit): @Composable () -> Unit = {
        TopAppBar(
            title = { Text(title) },
            navigationIcon = {
                IconButton(onClick = { onAction(ReportViewModel.Action.OnBackClick) }) {
                    Icon(painterResource(R.drawable.ic_arrow_back_black_24), contentDescription = null)
                }
            },
        )
    }

    @JvmStatic
    fun snackbarHost(state: SnackbarHostState): @Composable () -> Unit = { SnackbarHost(state) }

    /**
     * The scaffold's content: progress while the reasons load, the load error with retry, the
     * confirmation once the report went through, else the form.
     */
    @JvmStatic
    fun content(
        state: ReportScreenState,
        onAction: (ReportViewModel.Action) -> Unit,
        focusRequesters: ReportFocusRequesters,
    ): @Composable (PaddingValues) -> Unit = { padding ->
        val modifier = Modifier.padding(padding).fillMaxSize()
        val error = state.errorState
        when {
            state.isLoading -> Box(modifier, Alignment.Center) { CircularProgressIndicator() }
            error != null -> JobApplicationFormParts.errorView(
                modifier, error.title, error.message, stringResource(R.string.retry),
                { onAction(ReportViewModel.Action.OnReloadClick) }, error.isOffline, currentComposer,
            )
            state.confirmationState != null -> Box(modifier.padding(16.dp), Alignment.Center) {
                Text(stringResource(R.string.report_confirmation_title), style = MaterialTheme.typography.titleMedium)
            }
            else -> Box(modifier) {
                ReportComposeScreenKt.ReportFormContainer(state, focusRequesters, onAction, Modifier, currentComposer, 0)
            }
        }
    }

    /**
     * The report form: the subtitle, the reason (a tap opens the reasons sheet), first and last
     * name, the e-mail address (not editable when it comes from the session; leaving it validates
     * it), the message and, where the reasons name one, the good-faith checkbox with its link.
     */
    @JvmStatic
    fun formCard(
        subTitle: String,
        selectedReason: ReasonState?,
        validationState: ValidationState,
        goodFaithCheckboxInfo: GoodFaithCheckboxInfo?,
        isGoodFaithChecked: Boolean,
        emailEditable: Boolean,
        firstName: TextFieldState,
        lastName: TextFieldState,
        email: TextFieldState,
        emailError: String?,
        message: TextFieldState,
        focusRequesters: ReportFocusRequesters,
        onReasonClick: () -> Unit,
        onEmailFocusLost: () -> Unit,
        onAction: (ReportViewModel.Action) -> Unit,
        modifier: Modifier,
        composer: Composer,
    ) {
        runComposable(composer) {
            Column(modifier.padding(16.dp), Arrangement.spacedBy(12.dp)) {
                Text(subTitle, style = MaterialTheme.typography.bodyMedium)
                Text(
                    selectedReason?.text ?: stringResource(R.string.report_reason_hint),
                    Modifier.fillMaxWidth().focusRequester(focusRequesters.reason).clickable(onClick = onReasonClick)
                        .border(1.dp, borderColor(validationState.isReasonError), MaterialTheme.shapes.small).padding(12.dp),
                )
                if (validationState.isReasonError) ErrorText(stringResource(R.string.report_reason_missing))
                Field(R.string.report_first_name, firstName)
                Field(R.string.report_last_name, lastName)
                // Focus gained clears the e-mail's error; focus lost (after it had focus) validates it.
                val emailFocused = remember { booleanArrayOf(false) }
                Field(
                    R.string.report_email, email, emailError != null, emailEditable,
                    Modifier.focusRequester(focusRequesters.email).onFocusChanged {
                        if (it.isFocused) {
                            onAction(ReportViewModel.Action.OnEmailFocusGained)
                        } else if (emailFocused[0]) {
                            onEmailFocusLost()
                        }
                        emailFocused[0] = it.isFocused
                    },
                )
                if (emailError != null) ErrorText(emailError)
                Field(R.string.report_message, message)
                if (goodFaithCheckboxInfo != null) {
                    Row(Modifier.focusRequester(focusRequesters.goodFaith), verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(isGoodFaithChecked, { onAction(ReportViewModel.Action.OnGoodFaithChecked(it)) })
                        Column {
                            Text(goodFaithCheckboxInfo.text.orEmpty())
                            val linkUrl = goodFaithCheckboxInfo.linkUrl
                            if (linkUrl != null) {
                                TextButton(onClick = { onAction(ReportViewModel.Action.OnLinkClick(linkUrl)) }) {
                                    Text(goodFaithCheckboxInfo.linkText ?: linkUrl)
                                }
                            }
                        }
                    }
                    if (validationState.isGoodFaithError) ErrorText(stringResource(R.string.report_good_faith_missing))
                }
            }
        }
    }

    /**
     * The submit button under the form, labelled with the screen's title, with a divider while the
     * form scrolls on below it; while submitting it shows progress and takes no taps.
     */
    @JvmStatic
    fun submitButton(
        onClick: () -> Unit,
        title: String,
        scrollState: ScrollState,
        modifier: Modifier,
        isSubmitting: Boolean,
        submitText: String,
        composer: Composer,
    ) {
        runComposable(composer) {
            // Only the top padding is set, 16.
            Column(modifier.padding(top = 16.dp)) {
                if (scrollState.canScrollForward) HorizontalDivider()
                Button(onClick, Modifier.testTag("report_submit_button").fillMaxWidth().padding(16.dp), enabled = !isSubmitting) {
                    if (isSubmitting) {
                        CircularProgressIndicator(Modifier.size(20.dp).semantics { contentDescription = submitText })
                    } else {
                        Text(title)
                    }
                }
            }
        }
    }

    @Composable
    private fun borderColor(error: Boolean) =
        if (error) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.outline

    @Composable
    private fun ErrorText(text: String) {
        Text(text, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
    }

    @Composable
    private fun Field(
        label: Int,
        state: TextFieldState,
        error: Boolean = false,
        enabled: Boolean = true,
        modifier: Modifier = Modifier,
    ) {
        Column(Modifier.fillMaxWidth()) {
            Text(stringResource(label), style = MaterialTheme.typography.labelMedium)
            BasicTextField(
                state,
                modifier.fillMaxWidth().border(1.dp, borderColor(error), MaterialTheme.shapes.small).padding(12.dp),
                enabled = enabled,
                textStyle = MaterialTheme.typography.bodyLarge.copy(color = MaterialTheme.colorScheme.onSurface),
            )
        }
    }
}
