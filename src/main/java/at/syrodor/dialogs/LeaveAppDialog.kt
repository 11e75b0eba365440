package at.syrodor.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import androidx.core.os.BundleCompat
import at.syrodor.whlog.WhLogger
import unnamed.BaseViewModel2

/**
 * The settings of a [LeaveAppDialog]: its id and title from the base, and the intent that leaves
 * the app once the user confirms.
 */
class LeaveAppDialogConfig : BaseViewModel2() {
    var intent: Intent? = null
}

/**
 * Asks before the app is left for an outside activity (a browser, a mail app); confirming starts
 * the intent of its [LeaveAppDialogConfig] and reports the button to the listener.
 */
open class LeaveAppDialog : DialogBase() {

    fun setConfig(config: LeaveAppDialogConfig) {
        val bundle = Bundle()
        putDialogArguments(bundle, config)
        bundle.putParcelable(KEY_INTENT, config.intent)
        arguments = bundle
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = arguments
        val titleRes = args?.getInt("ARG_TITLE_ID", 0) ?: 0
        val builder = AlertDialog.Builder(requireActivity())
        if (titleRes != 0) builder.setMessage(titleRes)
        builder.setPositiveButton(R.string.dialog_button_text_ok) { _, _ ->
            val intent = args?.let { BundleCompat.getParcelable(it, KEY_INTENT, Intent::class.java) }
            if (intent != null) {
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    WhLogger.logException(e)
                }
            }
            getListener()?.notifyResult(R.id.dialog_button_ok, getDialogId(), null)
        }
        builder.setNegativeButton(R.string.dialog_button_text_cancel, null)
        return builder.create()
    }

    private companion object {
        const val KEY_INTENT = "ARG_INTENT"
    }
}
