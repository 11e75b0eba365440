/*
 * Sends a feed screen event to the matching callback or permission launcher that the host passes
 * in.
 */
package at.syrodor.feed

import android.Manifest
import androidx.activity.result.ActivityResultLauncher
import at.syrodor.widgets.ui.renderer.WidgetNavigationAction
import unnamed.OpenAppSettingsEvent
import unnamed.OpenDebugMenuEvent
import unnamed.RequestLocationPermissionEvent
import unnamed.WidgetNavigationActionEvent

internal suspend fun handleScreenHostEvent(
    event: Any,
    navigateToAppSettings: () -> Unit,
    navigateToDebugMenu: () -> Unit,
    requestPermission: ActivityResultLauncher<Array<String>>,
    processWidgetNavigation: (WidgetNavigationAction) -> Unit
) {
    when (event) {
        OpenDebugMenuEvent -> navigateToDebugMenu()
        OpenAppSettingsEvent -> navigateToAppSettings()
        // Asks for fine and coarse location together in a single launch, and the launcher's
        // registered callback receives the grant results.
        RequestLocationPermissionEvent -> requestPermission.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
        is WidgetNavigationActionEvent -> processWidgetNavigation(event.action)
        else -> Unit
    }
}
