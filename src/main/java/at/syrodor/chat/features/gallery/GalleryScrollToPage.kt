/*
 * Jumps the pager to the given page without animation, suspending until done.
 */
package at.syrodor.chat.features.gallery

import androidx.compose.foundation.pager.PagerState

suspend fun scrollGalleryToPage(state: PagerState, selectedIndex: Int) {
    state.scrollToPage(selectedIndex)
}
