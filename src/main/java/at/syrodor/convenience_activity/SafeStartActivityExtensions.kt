package at.syrodor.convenience_activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.webkit.URLUtil
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentManager
import androidx.webkit.WebViewCompat
import ad.DimensionUtils
import api.Logger
import at.syrodor.R
import at.syrodor.dialogs.DialogButton
import at.syrodor.dialogs.MessageDialog
import at.syrodor.whlog.LogCategory
import base.BaseActivity

/**
 * Runs [actionFunction] if a WebView package is installed, otherwise shows a dialog
 * that leads to the app settings.
 */
fun BaseActivity.runIfWebViewInstalled(actionFunction: () -> Unit) {
    if (isWebViewPackageAvailable()) {
        actionFunction()
    } else {
        // the user needs to be informed that webview is not available
        with(supportFragmentManager) {
            showCannotHandleIntentDialog(
                HtmlCompat.fromHtml(
                    DimensionUtils.getStringResource(
                        this@runIfWebViewInstalled,
                        at.syrodor.R.string.enable_webview_error_message
                    ),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            )
        }
    }
}

fun FragmentManager.showCannotHandleIntentDialog(message: Spanned) {
    val dialog = MessageDialog()
    val builder = MessageDialog.Builder()
    builder.message = message
    builder.okButton = DialogButton(
        R.id.dialog_button_ok,
        at.syrodor.R.string.dialog_apps_settings
    )
    // Not cancelable, so the dialog can only be left through its app-settings button.
    builder.isCancelable = false
    builder.intent = Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS)
    dialog.setBuilder(builder)
    dialog.show(this, "CAN_NOT_HANDLE_INTENT_DIALOG")
}

private fun Context.startIfResolvable(intent: Intent, fm: FragmentManager?,
                                      action: () -> Unit) {
    if (intent.resolveActivity(packageManager) != null) {
        action()
    } else if (URLUtil.isValidUrl(intent.dataString) && fm != null) {
        val message = DimensionUtils.getStringResource(this, at.syrodor.R.string.enable_browser_error_message)
        fm.showCannotHandleIntentDialog(SpannableStringBuilder(message))
    } else {
        Logger.warn(LogCategory.USER_ACTION, this, "Can not handle intent $intent")
    }
}

fun Context.isWebViewPackageAvailable(): Boolean {
    try {
        WebViewCompat.getCurrentWebViewPackage(this)?.let {
            return true
        }
    } catch (e: Exception) {
        return false
    }
    return false
}

fun Activity.safeStartActivity(intent: Intent) {
    // Delegates BaseActivity instances so they get the dialog fallback. Other activities only log.
    if (this is BaseActivity) {
        safeStartActivity(intent)
    } else {
        this.startIfResolvable(intent, null) { startActivity(intent) }
    }
}

fun Context.safeStartActivity(intent: Intent) {
    when {
        // Smart casts pick the most specific extension, so a BaseActivity gets the dialog fallback
        // with its FragmentManager.
        this is BaseActivity -> {
            safeStartActivity(intent)
        }
        this is Activity -> {
            safeStartActivity(intent)
        }
        else -> {
            // A plain Context has no FragmentManager, so an unresolvable intent is only logged.
            this.startIfResolvable(intent, null) { startActivity(intent) }
        }
    }
}

fun BaseActivity.safeStartActivity(intent: Intent) {
    this.startIfResolvable(intent, this.supportFragmentManager) {
        startActivity(intent)
    }
}

fun BaseActivity.safeStartActivityForResult(
    intent: Intent,
    requestCode: Int,
    options: Bundle?,
) {
    this.startIfResolvable(intent, this.supportFragmentManager) {
        startActivityForResult(intent, requestCode, options)
    }
}

fun Activity.safeStartActivityForResult(
    intent: Intent,
    requestCode: Int) {
    if (this is BaseActivity) {
        safeStartActivityForResult(intent, requestCode, null)
    } else {
        this.startIfResolvable(intent, null) {
            startActivityForResult(intent, requestCode, null)
        }
    }
}
