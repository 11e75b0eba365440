/*
 * Hides a bottom sheet with its animation, then tells the caller it was dismissed.
 */
package at.syrodor.search_list_new.modal

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun dismissSheet(sheetState: SheetState, onDismiss: () -> Unit) {
    sheetState.hide()
    // Runs only after hide() resumes, so cancelling the hide skips this callback.
    onDismiss()
}
