/*
 * Hides the sheet, suspending until the Material3 hide animation completes.
 */
package at.syrodor.aza_new.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun SheetState.hideBottomSheetCollector() {
    hide()
}
