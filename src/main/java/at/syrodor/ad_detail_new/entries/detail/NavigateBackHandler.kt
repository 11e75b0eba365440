/*
 * Maps a navigation event to its screen callback: Back runs onNavigateBack.
 */
package at.syrodor.ad_detail_new.entries.detail

import unnamed.NavigationEvent

internal suspend fun handleNavigationEvent(
    navigationEvent: NavigationEvent,
    onNavigateBack: () -> Unit,
) {
    when (navigationEvent) {
        NavigationEvent.Back -> onNavigateBack()
    }
}
