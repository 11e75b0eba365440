/*
 * Carries out one WebView effect by dispatching on its kind to the WebView, the permission and
 * result launchers, the context or the close callback. Two holders shared with the caller carry
 * the pending file-chooser params and the pending geolocation origin with its callback. This
 * function consumes them and clears each holder once it is used.
 */
package at.syrodor.chat.features.webview

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebView
import unnamed.CloseWebView
import unnamed.GeolocationGrant
import unnamed.LaunchFileChooser
import unnamed.LauncherCallback
import unnamed.LoadUrl
import unnamed.MutableStateHolder
import unnamed.OpenExternalUrl
import unnamed.OpenSettings
import unnamed.RequestLocationPermission
import unnamed.RequestStoragePermission
import unnamed.ViewUtils2
import unnamed.WebViewEffect
import unnamed.showContent

@Suppress("ktlint:standard:function-naming")
internal suspend fun handleWebViewEffect(
    effect: WebViewEffect,
    activity: Activity?,
    onClose: () -> Unit,
    webView: WebView,
    context: Context,
    requestPermissionsLauncher: LauncherCallback,
    requestLocationPermissionLauncher: LauncherCallback,
    activityForResultLauncher: LauncherCallback,
    pendingFileChooserParams: MutableStateHolder<WebChromeClient.FileChooserParams?>,
    geolocationCallbackStore: MutableStateHolder<Pair<String, GeolocationPermissions.Callback>?>,
) {
    when (effect) {
        is LoadUrl -> {
            effect.content.showContent(effect.title)
            webView.loadUrl(effect.url)
        }

        CloseWebView -> onClose()

        is LaunchFileChooser -> {
            // The safe call yields null when no chooser params are pending, and then nothing is
            // launched.
            val intent = pendingFileChooserParams.value?.createIntent()
            if (intent != null) {
                intent.putExtra(Intent.EXTRA_MIME_TYPES, effect.mimeTypes.toTypedArray())
                // The wildcard type leaves the filtering to the EXTRA_MIME_TYPES list set just
                // above.
                intent.type = "*/*"
                activityForResultLauncher.launcher(intent)
            }
            // Cleared whether or not a chooser was launched, so stored params serve at most one
            // request.
            pendingFileChooserParams.value = null
        }

        is GeolocationGrant -> {
            geolocationCallbackStore.value?.let { (origin, callback) ->
                if (effect.origin == origin) {
                    // Allows the origin but asks the WebView not to retain the decision.
                    callback.invoke(effect.origin, true, false)
                    geolocationCallbackStore.value = null
                }
            }
        }

        OpenSettings -> {
            // Does nothing when no activity is available.
            activity?.let { ViewUtils2.openAppSettings(it) }
        }

        is OpenExternalUrl -> {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(effect.url)))
        }

        RequestLocationPermission -> {
            requestLocationPermissionLauncher.launcher(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        }

        RequestStoragePermission -> {
            requestPermissionsLauncher.launcher(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

    }
}
