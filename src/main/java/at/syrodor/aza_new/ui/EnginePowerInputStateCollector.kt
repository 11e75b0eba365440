package at.syrodor.aza_new.ui

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import unnamed.EnginePowerInputFieldFormComponentState

/**
 * collectLatest cancels an unfinished handler when a newer value arrives, so only the latest edit
 * completes.
 */
suspend fun EnginePowerInputFieldFormComponentState.enginePowerInputStateCollector(latestOnValueChange: State<(String, String) -> Unit?>) {
    // The value present when collection starts is skipped; only later edits are reported.
    snapshotFlow { textFieldState.text.toString() }.drop(1).collectLatest(enginePowerInputValueCollector(this, latestOnValueChange))
}
