/*
 * Builds the suspending collector that reports text-area edits together with the field key.
 */
package at.syrodor.aza_new.ui

import androidx.compose.runtime.State
import unnamed.TextAreaFormComponentState

/**
 * Because the State is read per emission, each text goes to whichever callback it holds at that
 * moment.
 */
suspend fun textAreaTextCollector(state: TextAreaFormComponentState, latestOnTextChange: State<(String, String) -> Unit?>): suspend (String) -> Unit = { fieldText ->
    latestOnTextChange.value.let { action ->
        action(state.fieldKey, fieldText)
    }
}
