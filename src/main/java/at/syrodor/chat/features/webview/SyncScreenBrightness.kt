/*
 * Applies the state's brightness flag to the window, using full brightness when it is set and the
 * system brightness otherwise.
 */
package at.syrodor.chat.features.webview

import android.view.Window
import unnamed.IntegrationWebViewState
import androidx.compose.runtime.State

@Suppress("ktlint:standard:function-naming")
internal suspend fun syncScreenBrightness(
    window: Window?,
    uiState: State<IntegrationWebViewState>,
) {
    val shouldMaxOutBrightness = uiState.value.shouldMaxOutBrightness
    // When there is no window, the update is skipped.
    window ?: return
    val layoutParams = window.attributes
    // -1 hands brightness control back to the system setting
    val screenBrightness = if (shouldMaxOutBrightness) 1.0f else -1.0f
    layoutParams.screenBrightness = screenBrightness
    // Assigning the params back is what makes the window apply the change.
    window.attributes = layoutParams
}
