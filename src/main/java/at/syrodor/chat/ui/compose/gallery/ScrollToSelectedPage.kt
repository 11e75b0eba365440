/*
 * Suspends until the pager jumps, without animation, to the selected page.
 */
package at.syrodor.chat.ui.compose.gallery

import androidx.compose.foundation.pager.PagerState

suspend fun scrollToSelectedPage(state: PagerState, selected: Int) {
    state.scrollToPage(selected)
}
