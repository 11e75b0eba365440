package at.syrodor.feed

import android.Manifest
import at.syrodor.widgets.ui.renderer.WidgetNavigationAction
import unnamed.FeedEvent
import unnamed.LauncherCallback
import unnamed.WidgetNavigationActionEvent

/**
 * Maps one-off feed events to platform actions the view model cannot do itself.
 */
internal suspend fun handleScreenHostEvent(
    event: FeedEvent,
    navigateToAppSettings: () -> Unit,
    navigateToDebugMenu: () -> Unit,
    requestPermission: LauncherCallback,
    processWidgetNavigation: (WidgetNavigationAction) -> Unit
) {
    when (event) {
        FeedEvent.OpenDebugMenu -> navigateToDebugMenu()
        FeedEvent.OpenAppSettings -> navigateToAppSettings()
        // Asks for fine and coarse location together so the user can still grant approximate
        // location only.
        FeedEvent.RequestLocationPermission -> requestPermission.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
        is WidgetNavigationActionEvent -> processWidgetNavigation(event.action)
    }
}
