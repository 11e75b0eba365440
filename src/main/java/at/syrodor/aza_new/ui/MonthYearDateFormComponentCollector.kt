package at.syrodor.aza_new.ui

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.drop

/**
 * Suspends until the calling coroutine is cancelled; the handler is built once for this picker
 * state.
 */
suspend fun MonthYearPickerState.monthYearDateFormComponentCollector(hideBottomSheet: () -> Unit, latestOnDatePick: State<(String, String) -> Unit?>) {
    // The value present when collection starts is skipped; only later picks are handled.
    snapshotFlow { selectedMonthYear }
        .drop(1)
        .collect(monthYearPickerStateCollector(this, hideBottomSheet, latestOnDatePick))
}
