package at.syrodor.tenant_profile_new.features.tenantprofile.ui

import unnamed.NavigateBack
import unnamed.ScreenEffect

/**
 * Calls onNavigateBack when the event is NavigateBack; every other ScreenEvent is ignored.
 */
internal suspend fun collectBackNavigation(
    event: ScreenEffect,
    onNavigateBack: () -> Unit,
) {
    when (event) {
        NavigateBack -> onNavigateBack()
    }
}
