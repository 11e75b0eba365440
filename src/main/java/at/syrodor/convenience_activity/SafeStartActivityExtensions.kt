/*
 * Starts activities only when some component can handle the intent, and otherwise either shows a
 * dialog or logs a warning. All start variants funnel into startIfResolvable, which gets a
 * FragmentManager only when the receiver is a FragmentActivity. Context and Activity entry points
 * check the runtime type and forward to the FragmentActivity versions, so fragment-based screens
 * get the dialog. The WebView check and the dialog builder are also used on their own.
 */
package at.syrodor.convenience_activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.webkit.URLUtil
import android.webkit.WebView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import at.syrodor.R
import at.syrodor.dialogs.DialogButton
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import unnamed.MessageDialogBuilder
import unnamed.createMessageDialog

/**
 * Runs [actionFunction] if a WebView package is installed, otherwise shows a dialog
 * that leads to the app settings.
 */
fun FragmentActivity.runIfWebViewInstalled(actionFunction: () -> Unit) {
    // Below Android O this branch is always taken, because the availability check returns true
    // there.
    if (isWebViewPackageAvailable()) {
        actionFunction()
    } else {
        // the user needs to be informed that webview is not available
        with(supportFragmentManager) {
            showCannotHandleIntentDialog(
                HtmlCompat.fromHtml(
                    this@runIfWebViewInstalled.getString(at.syrodor.R.string.enable_webview_error_message),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            )
        }
    }
}

/**
 * Turning the Spanned into a String drops any formatting from the HTML. The dialog cannot be
 * cancelled, has a single OK-id button labelled for app settings, and carries the
 * manage-applications settings intent.
 */
fun FragmentManager.showCannotHandleIntentDialog(message: Spanned) {
    val builder = MessageDialogBuilder()
    builder.message = message.toString()
    builder.positiveButton = DialogButton(
        R.id.dialog_button_ok,
        at.syrodor.R.string.dialog_apps_settings
    )
    builder.isCancelable = false
    builder.intent = Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS)
    createMessageDialog(builder).show(this, "CAN_NOT_HANDLE_INTENT_DIALOG")
}

private fun Context.startIfResolvable(intent: Intent, fm: FragmentManager?,
                                      action: () -> Unit) {
    // The checks run in a fixed order. A resolvable intent launches. An unresolvable intent with a
    // valid URL shows the browser dialog, but only if a FragmentManager was given. Anything else,
    // such as an intent without data or a call from a plain Activity, is only logged.
    if (intent.resolveActivity(packageManager) != null) {
        action()
    } else if (URLUtil.isValidUrl(intent.dataString) && fm != null) {
        val message = getString(at.syrodor.R.string.enable_browser_error_message)
        fm.showCannotHandleIntentDialog(SpannableStringBuilder(message))
    } else {
        WhLogger.warn(LogCategory.USER_ACTION, this, "Can not handle intent $intent")
    }
}

/**
 * Returns false when the current WebView package is null on Android O or later, or when the lookup
 * throws.
 */
fun Context.isWebViewPackageAvailable(): Boolean {
    try {
        // The framework names the WebView package from Android O on; before that it is taken as present.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return true
        WebView.getCurrentWebViewPackage()?.let {
            return true
        }
    } catch (e: Exception) {
        return false
    }
    return false
}

fun Activity.safeStartActivity(intent: Intent) {
    // Delegates FragmentActivity instances so they get the dialog fallback. Other activities only log.
    if (this is FragmentActivity) {
        safeStartActivity(intent)
    } else {
        this.startIfResolvable(intent, null) { startActivity(intent) }
    }
}

fun Context.safeStartActivity(intent: Intent) {
    when {
        // Smart casts pick the most specific extension, so a FragmentActivity gets the dialog fallback
        // with its FragmentManager.
        this is FragmentActivity -> {
            safeStartActivity(intent)
        }
        this is Activity -> {
            safeStartActivity(intent)
        }
        else -> {
            // A plain context, such as an application context, has no FragmentManager, so an
            // unresolvable intent here is only logged.
            this.startIfResolvable(intent, null) { startActivity(intent) }
        }
    }
}

fun FragmentActivity.safeStartActivity(intent: Intent) {
    this.startIfResolvable(intent, this.supportFragmentManager) {
        startActivity(intent)
    }
}

fun FragmentActivity.safeStartActivityForResult(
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
    // Non-fragment activities start with null options and only log when the intent cannot be
    // resolved.
    if (this is FragmentActivity) {
        safeStartActivityForResult(intent, requestCode, null)
    } else {
        this.startIfResolvable(intent, null) {
            startActivityForResult(intent, requestCode, null)
        }
    }
}
