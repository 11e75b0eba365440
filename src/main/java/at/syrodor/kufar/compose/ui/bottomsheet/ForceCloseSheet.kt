package at.syrodor.kufar.compose.ui.bottomsheet

import androidx.compose.material3.z4_2

// hides the sheet first, then reports the close
private suspend fun forceCloseSheet(
	sheetState: z4_2,
	config: BulkDeleteConversationTracker,
) {
	// Hiding the sheet happens before the close callback so the callback runs after it is hidden.
	sheetState.c()
	config.onClose().invoke()
}
