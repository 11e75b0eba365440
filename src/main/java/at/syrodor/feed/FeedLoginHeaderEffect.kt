package at.syrodor.feed

import unnamed.ValueProvider

/**
 * Passes the current value once; later changes are not observed.
 */
internal suspend fun ValueProvider<Boolean>.reportLoginHeaderExpanded(
    onLoginHeaderExpand: (Boolean) -> Unit
) {
    onLoginHeaderExpand(value)
}
