package at.syrodor.kufar.compose.ui.gallery

import androidx.compose.foundation.pager.c0_2

/**
 * Suspends until the pager has moved to the selected page.
 */
private suspend fun scrollToSelected(
	state: c0_2,
	selected: Int,
) {
	// scroll to item at the specified position
	state.g(selected)
}
