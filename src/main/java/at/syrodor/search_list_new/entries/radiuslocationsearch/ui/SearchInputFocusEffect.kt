/*
 * Moves keyboard focus to the search input after waiting one rotate-animation duration, but only
 * while no option is selected in the screen state.
 */
package at.syrodor.search_list_new.entries.radiuslocationsearch.ui

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay
import unnamed.AnimationConstants
import unnamed.RadiusLocationSearchFilterScreenState

suspend fun searchInputFocusEffect(
    screenState: RadiusLocationSearchFilterScreenState,
    searchInputFocusRequester: FocusRequester
) {
    if (screenState.selectedOption == null) {
        // The focus request is held back by this delay, so it happens only after the rotate
        // animation's duration has passed.
        delay(AnimationConstants.rotateAnimationDuration)
        searchInputFocusRequester.requestFocus()
    }
}
