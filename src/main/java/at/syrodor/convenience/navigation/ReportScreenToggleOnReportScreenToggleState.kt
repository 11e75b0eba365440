package at.syrodor.convenience.navigation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Resolves whether the new report screen should be used and passes the result once to the given [block].
 *
 * @param block callback indicating which report screen should be used (old or new).
 */
internal fun ReportScreenToggle.onReportScreenToggleState(block: (Boolean) -> Unit) {
    // block is invoked on the main thread after this call returns, inside a new scope that no
    // caller can cancel.
    CoroutineScope(Dispatchers.Main).launch {
        block(shouldUseNewReportScreen())
    }
}
