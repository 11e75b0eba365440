package at.syrodor.search_list_new.entries.radiuslocationsearch.ui

import kotlinx.coroutines.delay
import unnamed.AnimationConstants
import unnamed.InputFocusRequester
import unnamed.RadiusLocationSearchFilterScreenState

suspend fun searchInputFocusEffect(
    screenState: RadiusLocationSearchFilterScreenState,
    searchInputFocusRequester: InputFocusRequester
) {
    if (screenState.selectedOption == null) {
        // Waits one rotate-animation duration before focusing, and only when no option is
        // selected.
        delay(AnimationConstants.rotateAnimationDuration)
        searchInputFocusRequester.requestFocus()
    }
}
