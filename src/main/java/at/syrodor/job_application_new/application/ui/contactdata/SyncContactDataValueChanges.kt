package at.syrodor.job_application_new.application.ui.contactdata

import androidx.compose.runtime.h
import kotlinx.coroutines.flow.e
import unnamed.ComposeHelpers3
import unnamed.TextFieldState
import unnamed.ValueProvider

// Passes every text of the field on to the latest value callback.
internal suspend fun syncContactDataValueChanges(textFieldState: TextFieldState, currentOnValueChanged: ValueProvider) {
    // The callback is looked up per value rather than captured once, so each text reaches
    // whichever handler is current.
    e.d(ComposeHelpers3.ensureTransformed(h.d({ textFieldState.value.text.toString() }))) { value: String ->
        (currentOnValueChanged.getValue() as (String) -> Unit).invoke(value)
    }
}
