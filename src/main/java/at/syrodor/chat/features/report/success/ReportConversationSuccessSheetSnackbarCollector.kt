/*
 * Forwards the visuals of a Show event to the given showSnackbar callback.
 */
package at.syrodor.chat.features.report.success

import androidx.compose.material3.SnackbarVisuals

internal fun collectSheetSnackbarEvent(
  event: SheetSnackbarEvent,
  showSnackbar: (SnackbarVisuals) -> Unit
) {
  when (event) {
    is SheetSnackbarEvent.Show -> showSnackbar(event.visuals)
  }
}
