/*
 * Calls f on the sheet state and then onDismiss, emitting no dismiss event, unlike userDismiss.
 */
package at.syrodor.navigation_core.bottomsheet

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import unnamed.StateAction

internal suspend fun CoroutineScope.programmaticDismiss(
    sheetState: SheetState,
    onDismiss: StateAction,
) {
    sheetState.f()
    onDismiss.invoke()
}
