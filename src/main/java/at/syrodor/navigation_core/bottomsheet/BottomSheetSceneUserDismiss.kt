package at.syrodor.navigation_core.bottomsheet

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import unnamed.StateAction
import unnamed.StateObserver

internal suspend fun CoroutineScope.userDismiss(
    userDismissEvents: StateObserver,
    sheetState: SheetState,
    onDismiss: StateAction,
) {
    // Report the dismissal first, then close the sheet and dismiss the scene.
    userDismissEvents.emit(Unit)
    // Observers receive the event before the sheet changes and before onDismiss runs.
    sheetState.f()
    onDismiss.invoke()
}
