package at.syrodor.search_list_new.entries.filteroverview.ui.input

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.delay
import unnamed.AnimationConstants
import androidx.compose.ui.focus.FocusRequester

/**
 * Requests focus for the text field after a delay when [triggerFocus] is set.
 */
@Composable
internal fun FocusAfterDelay(
    triggerFocus: Boolean,
    focusRequester: FocusRequester,
) {
    // Changing triggerFocus cancels a pending delay; setting it false before the delay ends means
    // focus is never requested.
    LaunchedEffect(triggerFocus) {
        if (triggerFocus) {
            // Waits the rotate animation duration before requesting focus.
            delay(AnimationConstants.rotateAnimationDuration)
            focusRequester.requestFocus()
        }
    }
}
