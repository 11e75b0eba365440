/*
 * Extension helpers for activities and intents: they fill and read intent extras, and they start
 * activities only after the intent resolves to a handler. The start helpers all route through
 * safeStartActivityOrWarn, which runs the given launch lambda or falls back. AppCompatActivity
 * receivers pass their supportFragmentManager so the fallback can be a dialog from
 * showCannotHandleIntentDialog; other receivers can only get a debug log entry.
 */
package at.syrodor.convenience

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.webkit.URLUtil
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentManager
import at.syrodor.R
import at.syrodor.convenience_activity.isWebViewPackageAvailable
import at.syrodor.dialogs.DialogButton
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import java.io.Serializable
import unnamed.MessageDialogBuilder
import unnamed.createMessageDialog

/**
 * Sets extras with values corresponding to the keys
 *
 */
fun Intent.putExtrasIfNotNull(vararg values: Any?): Intent {
    // An empty call passes and the loop below never runs, because lastIndex is -1.
    require(values.size % 2 != 1) { "Values must be passed in pairs of (Key : String, Value?), so size of values has to be an even number, but is odd." }
    var currentValueIndex = 0
    while (currentValueIndex < values.lastIndex) {
        val key = values[currentValueIndex] ?: throw IllegalArgumentException("Values must be passed in pairs of (Key : String, Value?), key must not be null.")
        require(key is String) { "Values must be passed in pairs of (Key : String, Value?), key must be String." }

        // A null value or an unsupported type matches no branch, so the pair is skipped silently;
        // e.g. ("a", 1, "b", null) stores only a=1. Int, String and Boolean are tested before
        // Serializable, since all three are Serializable and would otherwise use that overload.
        when (val value = values[currentValueIndex + 1]) {
            is Int -> putExtra(key, value)
            is String -> putExtra(key, value)
            is Boolean -> putExtra(key, value)
            is Serializable -> putExtra(key, value)
            is Parcelable -> putExtra(key, value)
        }
        currentValueIndex += 2
    }
    return this
}

/**
 * Returns the extra stored under [key], throws if the intent has no such extra.
 */
fun <T> Activity.fromExtrasOrThrow(key: String): T {
    val extras: Bundle? = intent.extras
    if (extras == null || !extras.containsKey(key)) {
        val err = StringBuilder()
        err.append("Can't get object with key ").append(key).append(" from extras ").append(extras)
        throw IllegalArgumentException(err.toString())
    }

    // The cast to T is unchecked, so a wrong T only fails where the caller uses the value; a key
    // stored with a null value returns null.
    return extras[key] as T
}

/**
 * Returns null when the intent has no extras or lacks the key; the cast has the same unchecked
 * behaviour as fromExtrasOrThrow.
 */
fun <T> Activity.fromExtrasOrNull(key: String): T? {
    val extras: Bundle? = intent.extras
    return if (extras != null && extras.containsKey(key)) {
        extras[key] as T
    } else null
}

/**
 * Passing supportFragmentManager makes the dialog fallback possible for URL intents.
 */
fun AppCompatActivity.safeStartActivity(intent: Intent) = safeStartActivityOrWarn(intent, supportFragmentManager) { startActivity(intent) }

fun Activity.safeStartActivity(intent: Intent) {
    // Extension calls are chosen statically, so this smart cast is what routes to the
    // AppCompatActivity overload and its dialog fallback.
    if (this is AppCompatActivity) {
        safeStartActivity(intent)
    } else {
        safeStartActivityOrWarn(intent) { startActivity(intent) }
    }
}

fun Context.safeStartActivity(intent: Intent) {
    // AppCompatActivity must be checked before Activity because it is itself an Activity.
    when (this) {
        is AppCompatActivity -> safeStartActivity(intent)
        is Activity -> safeStartActivity(intent)
        else -> safeStartActivityOrWarn(intent) { startActivity(intent) }
    }
}

fun AppCompatActivity.safeStartActivityForResult(intent: Intent, requestCode: Int, options: Bundle? = null) =
        safeStartActivityOrWarn(intent, supportFragmentManager) { startActivityForResult(intent, requestCode, options) }

fun Activity.safeStartActivityForResult(intent: Intent, requestCode: Int, options: Bundle? = null) {
    if (this is AppCompatActivity) {
        safeStartActivityForResult(intent, requestCode, options)
    } else {
        safeStartActivityOrWarn(intent) { startActivityForResult(intent, requestCode, options) }
    }
}

/**
 * Calls a function when intent can be handled. Otherwise shows an information dialog for URL intents
 * when a manager is given, or logs that the intent can not be handled.
 */
fun Context.safeStartActivityOrWarn(intent: Intent, manager: FragmentManager? = null, action: () -> Unit) {
    // resolveActivity returns null when no installed activity matches the intent.
    val resolvedActivity = intent.resolveActivity(packageManager)
    if (resolvedActivity != null) {
        action()
    } else {
        // Both conditions are needed: a non-URL intent, or a URL intent from a receiver without a
        // manager, only gets logged.
        if (URLUtil.isValidUrl(intent.dataString) && manager != null) {
            showCannotHandleIntentDialog(
                manager,
                SpannableStringBuilder(getString(R.string.cannotHandleIntent))
            )
        } else {
            WhLogger.debug(LogCategory.USER_ACTION, this, "Can not handle intent $intent")
        }
    }
}

inline fun AppCompatActivity.runOrShowMessage(action: () -> Unit) {
    // Any exception during the check counts as unavailable, so the dialog is shown instead of
    // rethrowing.
    val isActivityResolvable = try {
        isWebViewPackageAvailable()
    } catch (exception: Exception) {
        false
    }
    if (isActivityResolvable) {
        action()
    } else {
        showCannotHandleIntentDialog(
            supportFragmentManager,
            HtmlCompat.fromHtml(
                getString(R.string.whAppError),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
        )
    }
}

/**
 * The dialog cannot be cancelled and carries an intent for the system's manage-applications
 * settings screen.
 */
fun showCannotHandleIntentDialog(manager: FragmentManager, appMessage: Spanned) {
    val builder = MessageDialogBuilder()
    builder.message = appMessage.toString()
    builder.style = DialogButton(2131296962, 2131820973)
    builder.isCancelable = false
    builder.intent = Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS)
    createMessageDialog(builder).show(manager, "CAN_NOT_HANDLE_INTENT_DIALOG")
}
