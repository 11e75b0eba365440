package at.syrodor.tenant_profile_new.features.tenantprofile.ui

import unnamed.BackNavigationEvent
import unnamed.ScreenEvent

/**
 * Calls onNavigateBack when the event is BackNavigationEvent; every other ScreenEvent is ignored.
 */
internal suspend fun collectBackNavigation(
    event: ScreenEvent,
    onNavigateBack: () -> Unit,
) {
    when (event) {
        BackNavigationEvent -> onNavigateBack()
    }
}
