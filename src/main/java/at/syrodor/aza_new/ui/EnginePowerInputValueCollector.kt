/*
 * Builds the collector that enginePowerInputStateCollector passes to collectLatest for
 * engine-power field edits.
 */
package at.syrodor.aza_new.ui

import androidx.compose.runtime.State
import unnamed.EnginePowerInputFieldFormComponentState

/**
 * The State is read on each emission, so the newest callback receives the field key and value.
 */
suspend fun enginePowerInputValueCollector(state: EnginePowerInputFieldFormComponentState, latestOnValueChange: State<(String, String) -> Unit?>): suspend (String) -> Unit = { value ->
    latestOnValueChange.value.let { action ->
        action(state.fieldKey, value)
    }
}
