package at.syrodor.aza_new.ui

import androidx.compose.material3.SheetState

suspend fun SheetState.hideBottomSheetCollector() {
    // Suspends until the sheet has finished hiding.
    hide()
}
