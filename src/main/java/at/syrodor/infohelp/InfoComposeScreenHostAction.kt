/*
 * Turns each InfoEvent from the info screen into a platform action. Back and password-accepted
 * events go to the caller's two lambdas. External links are not opened directly but wrapped in a
 * leave-app confirmation dialog. Info pages open in the in-app web view, cookie settings go
 * through the consent provider, and the licenses list and data fallback start activities. Several
 * branches cast context to FragmentActivity, so callers must pass an activity of that type.
 */
package at.syrodor.infohelp

import android.content.Context
import android.content.res.Resources
import android.content.Intent
import android.net.Uri
import at.syrodor.dialogs.LeaveAppDialog
import at.syrodor.dialogs.LeaveAppDialogConfig
import at.syrodor.tracking.didomi.DidomiConsentProvider
import at.syrodor.webview.WebViewLauncher
import com.google.android.gms.oss.licenses.v2.OssLicensesMenuActivity
import androidx.fragment.app.FragmentActivity
import unnamed.ExternalUrlEvent
import unnamed.InfoEvent
import unnamed.InfoPageEvent
import unnamed.LibrariesEvent
import unnamed.MyDataFallbackEvent
import unnamed.NavigateBack
import unnamed.OpenCookieSettings
import unnamed.PasswordAcceptedEvent
import unnamed.UiHelpers

internal fun handleInfoAction(
    event: InfoEvent,
    onNavigateBack: () -> Unit,
    context: Context,
    onNavigateToAdvertisementSettings: () -> Unit,
    resources: Resources
) {
    when (event) {
        is NavigateBack -> onNavigateBack()
        is ExternalUrlEvent -> {
            // The intent is not started here; it is stored in the dialog config, and the dialog
            // decides whether it runs.
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(event.url)
            )

            // Cast fails unless the host context is a FragmentActivity; the dialog needs its
            // supportFragmentManager.
            val activity = context as FragmentActivity
            // dialog view id and text resource of the leave-app confirmation
            val config = LeaveAppDialogConfig()
            config.dialogId = 2131362743
            config.titleRes = 2131951648
            config.intent = intent
            val dialog = LeaveAppDialog()
            dialog.setConfig(config)
            // The dialog is attached to the activity's fragment manager under the tag
            // "LeaveAppDialog".
            dialog.show(activity.supportFragmentManager, "LeaveAppDialog")
        }
        is InfoPageEvent -> {
            WebViewLauncher.open(
                context as FragmentActivity,
                event.url.orEmpty(),
                event.title,
                false,
                event.isAuthenticated,
                event.isMyData,
            )
        }
        is OpenCookieSettings -> {
            // The cast throws if the event carries any other provider type.
            val didomi = event.didomi as DidomiConsentProvider
            // The settings open only from inside runWhenReady's callback, not straight away.
            didomi.runWhenReady {
                didomi.showCookieSettings(context)
            }
        }
        is LibrariesEvent -> {
            val intent = Intent(
                context,
                OssLicensesMenuActivity::class.java
            )
            // The title text is passed to the licenses activity under the "title" key.
            intent.putExtra(
                "title",
                resources.getString(2131952661)
            )
            context.startActivity(intent)
        }
        is MyDataFallbackEvent -> {
            UiHelpers.launchFromFragmentHost(
                context as FragmentActivity,
                Intent(
                    Intent.ACTION_VIEW,
                    event.url?.let { Uri.parse(it) }
                )
            )
        }
        is PasswordAcceptedEvent -> onNavigateToAdvertisementSettings()
    }
}
