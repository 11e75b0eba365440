/*
 * Turns a UI event into visible feedback. Only toast events are handled, and each one is shown as
 * a long toast built from its message resource.
 */
package at.syrodor.chat.features.webview

import android.content.Context
import android.widget.Toast
import unnamed.ShowToastEvent
import unnamed.UiEvent

@Suppress("ktlint:standard:function-naming")
internal suspend fun showWebViewEvent(
    context: Context,
    event: UiEvent,
) {
    when (event) {
        is ShowToastEvent -> {
            Toast
                .makeText(
                    context,
                    event.messageRes,
                    Toast.LENGTH_LONG,
                ).show()
        }
    }
}
