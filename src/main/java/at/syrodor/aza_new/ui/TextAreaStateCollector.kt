package at.syrodor.aza_new.ui

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import unnamed.TextAreaFormComponentState

/**
 * collectLatest drops an unfinished handler once newer text arrives, so only the latest text
 * completes.
 */
suspend fun TextAreaFormComponentState.textAreaStateCollector(latestOnTextChange: State<(String, String) -> Unit?>) {
    // The text present when collection starts is skipped; only later edits are reported.
    snapshotFlow { textFieldState.text.toString() }.drop(1).collectLatest(textAreaTextCollector(this, latestOnTextChange))
}
