/*
 * Suspends for the rotate animation duration, then requests focus on the given search input's
 * FocusRequester.
 */
package at.syrodor.search_list_new.entries.searchablemultiselect.ui

import kotlinx.coroutines.delay
import unnamed.AnimationConstants
import androidx.compose.ui.focus.FocusRequester

private suspend fun focusSearchInputAfterDelay(searchInputFocusRequester: FocusRequester) {
    delay(AnimationConstants.rotateAnimationDuration)
    searchInputFocusRequester.requestFocus()
}
