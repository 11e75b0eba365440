package at.syrodor.job_application_new.application.ui

import androidx.compose.runtime.h
import kotlinx.coroutines.flow.e
import unnamed.ComposeHelpers3
import unnamed.TextFieldState
import unnamed.ValueProvider

// Passes every text of the field on to the latest personal message callback.
internal suspend fun syncPersonalMessageChanges(textFieldState: TextFieldState, currentOnPersonalMessageChanged: ValueProvider) {
    // Reads the callback from the provider on every emission, so a callback replaced after
    // collection starts still receives the text without restarting this suspend function.
    e.d(ComposeHelpers3.ensureTransformed(h.d({ textFieldState.value.text.toString() }))) { value: String ->
        (currentOnPersonalMessageChanged.getValue() as (String) -> Unit).invoke(value)
    }
}
