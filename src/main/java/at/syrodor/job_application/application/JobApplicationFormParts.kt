package at.syrodor.job_application.application

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import at.syrodor.R
import unnamed.AlertDialogs
import unnamed.ContactDataTextFieldInfo
import unnamed.ErrorViews
import unnamed.FailedCvContent
import unnamed.FileUploadItemsMapper
import unnamed.JobApplicationCallbacks
import unnamed.MissingCvContent
import unnamed.TextButtonItem
import unnamed.TextFieldValidator
import unnamed.TwoLineHeader
import unnamed.UploadState
import unnamed.UploadedCvContent
import unnamed.UploadedFileItem
import unnamed.composableValue
import unnamed.runComposable

/**
 * The pieces that the job application form (JobApplicationComposeScreenKt) draws: its top bar, the
 * advert header, the dialogs, the personal message, the CV and attachment cards, the send-copy
 * checkbox with the terms and privacy links, and the submit button. Each takes its composer and
 * changed flags as the decompiled screen calls it.
 */
object JobApplicationFormParts {

    /** The top bar: the screen's title and the back button, which sends the back click. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun topBar(actions: JobApplicationCallbacks): @Composable () -> Unit = {
        TopAppBar(
            title = { Text(stringResource(2131951731)) },
            navigationIcon = {
                IconButton(onClick = { actions.onBackClick() }) {
                    Icon(painterResource(R.drawable.ic_arrow_back_black_24), contentDescription = null)
                }
            },
        )
    }

    /** The error that the form's load ended in: the offline view, or the error's title and message, with retry. */
    @JvmStatic
    fun errorView(
        modifier: Modifier,
        title: String,
        message: String,
        retryLabel: String,
        onRetry: () -> Unit,
        offline: Boolean,
        composer: Composer,
    ) {
        if (offline) {
            ErrorViews.offlineError(0, 0, composer, modifier, null, onRetry)
        } else {
            runComposable(composer) {
                Column(modifier.padding(16.dp), Arrangement.spacedBy(8.dp), Alignment.CenterHorizontally) {
                    Text(title, style = MaterialTheme.typography.titleMedium)
                    Text(message, style = MaterialTheme.typography.bodyMedium)
                    TextButton(onClick = onRetry) { Text(retryLabel) }
                }
            }
        }
    }

    /** A dialog with its title, text, a confirm and a dismiss button. */
    @JvmStatic
    fun showDialog(
        onDismissRequest: () -> Unit,
        confirmText: String,
        onConfirm: () -> Unit,
        text: AnnotatedString,
        modifier: Modifier?,
        dismissText: String,
        onDismiss: () -> Unit,
        title: String,
        composer: Composer,
    ) {
        runComposable(composer) {
            AlertDialogs.AlertDialog(
                onDismissRequest, confirmText, onConfirm, modifier ?: Modifier, dismissText, onDismiss,
                { Text(title) }, { Text(text) },
            )
        }
    }

    /** A one-line value that opens its editing on a tap. */
    @JvmStatic
    fun shortTextInputField(composer: Composer, modifier: Modifier, value: String, onClick: () -> Unit) {
        runComposable(composer) {
            Text(value, modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp))
        }
    }

    /** A titled value with its description that opens its editing on a tap. */
    @JvmStatic
    fun longTextInputField(
        composer: Composer,
        modifier: Modifier,
        title: String,
        description: String,
        value: String,
        onClick: () -> Unit,
    ) {
        runComposable(composer) {
            Column(modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp)) {
                Text(title, style = MaterialTheme.typography.titleSmall)
                Text(description, style = MaterialTheme.typography.bodySmall)
                Text(value)
            }
        }
    }

    /** The text state of a contact data field, kept across recreation, starting from its initial text. */
    @JvmStatic
    fun rememberTextFieldState(initialText: String, composer: Composer): TextFieldState =
        composableValue(composer) { rememberTextFieldState(initialText) }

    /** Keeps a contact data field's validator (its field, text and shown error) across recreation. */
    @JvmField
    val validatorSaver: Saver<Any, Any> = Saver(
        save = { value ->
            val validator = value as TextFieldValidator
            arrayListOf(validator.config, validator.input.text.toString(), validator.messages.value)
        },
        restore = { saved ->
            val values = saved as List<*>
            TextFieldValidator(
                values[0] as ContactDataTextFieldInfo,
                TextFieldState(values[1] as String),
                mutableStateOf(values[2] as String?),
            )
        },
    )

    /** The advert that the application is for: its title and contact person. */
    @JvmStatic
    fun advertInformationHeader(title: String, contactPerson: String, modifier: Modifier, composer: Composer) {
        runComposable(composer) {
            Column(modifier.padding(16.dp)) {
                Text(title, style = MaterialTheme.typography.titleMedium)
                Text(contactPerson, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }

    /** A hint with its icon, title and text. */
    @JvmStatic
    fun infoHint(title: String, modifier: Modifier, text: String, icon: @Composable () -> Unit, composer: Composer) {
        runComposable(composer) {
            OutlinedCard(modifier.fillMaxWidth()) {
                Row(Modifier.padding(16.dp)) {
                    icon()
                    Spacer(Modifier.width(12.dp))
                    Column {
                        Text(title, style = MaterialTheme.typography.titleSmall)
                        Text(text, style = MaterialTheme.typography.bodyMedium)
                    }
                }
            }
        }
    }

    /** The personal message: a header that opens or closes it and, while open, its text field (marked while missing). */
    @JvmStatic
    fun personalMessageField(
        state: TextFieldState,
        missing: Boolean,
        expanded: Boolean,
        onExpandClick: () -> Unit,
        modifier: Modifier?,
        composer: Composer,
    ) {
        runComposable(composer) {
            Column((modifier ?: Modifier).fillMaxWidth()) {
                Text(
                    stringResource(R.string.hint_personal_message),
                    Modifier.fillMaxWidth().clickable(onClick = onExpandClick).padding(vertical = 8.dp),
                    style = MaterialTheme.typography.titleSmall,
                )
                if (expanded) {
                    val borderColor = if (missing) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.outline
                    BasicTextField(
                        state,
                        Modifier.fillMaxWidth().border(1.dp, borderColor, MaterialTheme.shapes.small).padding(12.dp),
                        textStyle = MaterialTheme.typography.bodyLarge.copy(color = MaterialTheme.colorScheme.onSurface),
                    )
                }
            }
        }
    }

    /** The CV card. */
    @JvmStatic
    fun uploadStateView(state: UploadState, modifier: Modifier?, composer: Composer) {
        runComposable(composer) { UploadCard(state, modifier ?: Modifier) }
    }

    /** The attachments: a card per file, then the add-files card. */
    @JvmStatic
    fun fileUploadSection(items: FileUploadItemsMapper, modifier: Modifier?, composer: Composer) {
        runComposable(composer) {
            Column((modifier ?: Modifier).fillMaxWidth(), Arrangement.spacedBy(8.dp)) {
                (items.fileItems + items.extraStates).forEach { UploadCard(it, Modifier) }
            }
        }
    }

    /** A file card by its kind: its title and subtitle, and what the kind adds (progress, error, buttons). */
    @Composable
    private fun UploadCard(state: UploadState, modifier: Modifier) {
        OutlinedCard(modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp), Arrangement.spacedBy(4.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    if (state is TextButtonItem) state.icon?.invoke(androidx.compose.runtime.currentComposer, 0)
                    Column(Modifier.weight(1f)) {
                        Text(state.title, style = MaterialTheme.typography.titleSmall)
                        Text(state.subtitle, style = MaterialTheme.typography.bodySmall)
                    }
                    val onRemove: (() -> Any?)? = when (state) {
                        is UploadedFileItem -> state.onRemoveClick
                        is UploadedCvContent -> state.onRemoveClick
                        is FailedCvContent -> state.onRemoveClick
                        else -> null
                    }
                    if (onRemove != null) {
                        IconButton(onClick = { onRemove() }) { Icon(painterResource(R.drawable.ic_close), contentDescription = null) }
                    }
                }
                when (state) {
                    is TwoLineHeader -> state.content?.invoke(androidx.compose.runtime.currentComposer, 0)
                    is TextButtonItem -> {
                        state.hint?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                        Button(onClick = { state.onClick.invoke() }) { Text(state.contentDescription ?: "") }
                    }
                    is UploadedCvContent -> Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(state.saveSwitch.label, Modifier.weight(1f))
                        Switch(state.saveSwitch.isChecked, onCheckedChange = state.saveSwitch.onCheckedChange)
                    }
                    is MissingCvContent -> {
                        Text(state.errorTitle, color = MaterialTheme.colorScheme.error)
                        @Suppress("UNCHECKED_CAST")
                        (state.body as @Composable () -> Unit)()
                        Button(onClick = { state.onUploadClick() }) { Text(state.buttonText) }
                    }
                    is FailedCvContent -> {
                        Text(state.errorText, color = MaterialTheme.colorScheme.error)
                        state.onRetryClick?.let { retry -> TextButton(onClick = retry) { Text(stringResource(R.string.retry)) } }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * The send-copy checkbox and, under it, the terms and privacy links, which open the given pages
     * through the screen's callbacks.
     */
    @JvmStatic
    fun termsAndPrivacyCheckbox(
        termsUrl: String,
        privacyUrl: String,
        actions: JobApplicationCallbacks,
        checked: Boolean,
        onCheckedChange: (Boolean) -> Unit,
        modifier: Modifier?,
        composer: Composer,
    ) {
        runComposable(composer) {
            Column((modifier ?: Modifier).fillMaxWidth()) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(checked, onCheckedChange)
                    Text(stringResource(2131951725))
                }
                Row {
                    TextButton(onClick = { actions.onTermsClick(termsUrl) }) {
                        Text(stringResource(R.string.job_apply_contact_data_section_content_tnc))
                    }
                    TextButton(onClick = { actions.onPrivacyPolicyClick(privacyUrl) }) {
                        Text(stringResource(R.string.job_apply_contact_data_section_content_privacy))
                    }
                }
            }
        }
    }

    /**
     * The submit button under the form, with a divider while the form scrolls on below it; while
     * [loading] it shows progress and takes no taps.
     */
    @JvmStatic
    fun primaryButton(
        onClick: () -> Unit,
        label: String,
        scrollState: ScrollState,
        modifier: Modifier,
        enabled: Boolean,
        loading: Boolean,
        composer: Composer,
    ) {
        runComposable(composer) {
            Column(modifier) {
                if (scrollState.canScrollForward) HorizontalDivider()
                Button(onClick, Modifier.fillMaxWidth().padding(16.dp), enabled = enabled && !loading) {
                    if (loading) CircularProgressIndicator(Modifier.size(20.dp)) else Text(label)
                }
            }
        }
    }
}
