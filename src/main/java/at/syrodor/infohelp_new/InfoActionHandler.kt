/*
 * Turns each InfoAction into its side effect: starting an activity, showing a confirmation dialog
 * before leaving the app, or calling one of the two navigation callbacks. Three branches cast the
 * context to BaseActivity, so callers must pass such an activity.
 */
package at.syrodor.infohelp_new

import android.content.Context
import android.content.Intent
import android.content.res.Resources

import androidx.core.net.toUri

import at.syrodor.dialogs.LeaveAppDialog
import at.syrodor.tracking.didomi.DidomiTracker
import at.syrodor.webview.WebViewActivity

import com.google.android.gms.oss.licenses.v2.OssLicensesMenuActivity

import unnamed.AdvertisementSettings
import unnamed.BaseActivity
import unnamed.DialogData
import unnamed.InfoAction
import unnamed.NavigateBack
import unnamed.OpenExternalUrl
import unnamed.OpenLicenses
import unnamed.OpenUrl
import unnamed.OpenWebView
import unnamed.TrackingAction
import unnamed.parseUri
import unnamed.startActivitySafely

internal fun handleInfoAction(action: InfoAction,
                              context: Context,
                              resources: Resources,
                              onNavigateBack: () -> Unit,
                              onNavigateToAdvertisementSettings: () -> Unit) {
    when (action) {
        is OpenUrl -> {
            // If the url is null, the intent is sent with no data uri.
            startActivitySafely(context as BaseActivity, Intent(Intent.ACTION_VIEW, action.url?.toUri()))
        }

        is OpenExternalUrl -> {
            // This intent is not started here; it is handed to the dialog inside its DialogData.
            val intent = Intent(Intent.ACTION_VIEW, parseUri(action.url))
            // Asks the user to confirm before the app is left for the external url
            LeaveAppDialog().let {
                (context as BaseActivity).supportFragmentManager.let { fragmentManager ->
                    it.setDialogData(DialogData().apply {
                        dialogId = 2131362744
                        buttonRes = 2131951648
                        this.intent = intent
                    })
                    // The tag lets the fragment manager find this dialog instance later.
                    it.show(fragmentManager, "LeaveAppDialog")
                }
            }
        }

        is OpenWebView -> {
            // A null title is replaced by an empty string before the web view starts.
            WebViewActivity.start(context as BaseActivity, action.title ?: "", action.url, false, action.extra, action.flag)
        }

        is AdvertisementSettings -> {
            onNavigateToAdvertisementSettings()
        }

        is NavigateBack -> {
            onNavigateBack()
        }

        is OpenLicenses -> context.startActivity(
            Intent(context, OssLicensesMenuActivity::class.java).apply {
                // The licenses screen takes its title from a string resource passed as the title
                // extra.
                putExtra("title", resources.getString(2131952639))
            })

        is TrackingAction -> (action.tracker as DidomiTracker).runWhenReady {
            (action.tracker as DidomiTracker).showPreferences(context)
        }
    }
}
