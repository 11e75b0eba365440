/*
 * Sends a TextUpdateAction for the EditText, with 0 as its second argument, through the screen's
 * backButtonClickEvent from a new coroutine.
 */
package at.syrodor.user_profile

import android.widget.EditText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.sendTextUpdate(screen: EditProfileScreen, text: EditText) {
    launch {
        // Because this runs inside launch, the caller returns without waiting for send.
        screen.backButtonClickEvent.value.send(
            TextUpdateAction(
                text,
                0
            )
        )
    }
}
