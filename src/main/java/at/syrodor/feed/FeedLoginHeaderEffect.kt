/*
 * Reports the state's current Boolean to the callback once per call.
 */
package at.syrodor.feed

import androidx.compose.runtime.State

internal suspend fun State<Boolean>.reportLoginHeaderExpanded(
    onLoginHeaderExpand: (Boolean) -> Unit
) {
    onLoginHeaderExpand(value)
}
