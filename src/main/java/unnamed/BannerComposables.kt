package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import at.syrodor.R

/**
 * The search list's location permission notice under its result list, shown while the state's
 * showLocationPermissionDeniedDialog is set (the list's caller hands it as inlineAppBanner): the
 * permission is needed and only the app settings can give it now. The settings button reports the
 * permission as permanently denied (the list view model opens the app settings), a dismiss as denied;
 * both reset the list's state. The same dialog as the feed's.
 */
object BannerComposables {
    @JvmStatic
    @Composable
    fun Banner(onAction: (LocationPermissionResult) -> Unit) {
        AlertDialog(
            onDismissRequest = { onAction(PermissionDenied) },
            title = { Text(stringResource(R.string.no_permission_headline)) },
            text = { Text(stringResource(R.string.no_permission_body)) },
            confirmButton = {
                TextButton(onClick = { onAction(PermissionPermanentlyDenied) }) {
                    Text(stringResource(R.string.settings))
                }
            },
        )
    }
}
