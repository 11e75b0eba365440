/*
 * Shows a non-cancelable onboarding dialog with skip, login and register buttons. Each click
 * reports a button id and a tracking id to dialogListener. The tracking id depends on whether the
 * app was ever updated. Skip closes the dialog at once, while login and register close it after a
 * delay.
 */
package at.syrodor.onboarding

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView

import at.syrodor.R
import at.syrodor.dialogs.DialogBase

import base.app.util.getScreenHeight
import base.app.util.getScreenWidth
import base.app.util.isLargeScreen

class OnBoardingDialog : DialogBase() {

    /**
     * Each listener reports the click before closing. If dialogListener is null, the report is
     * skipped and the dialog still closes.
     */
    private fun bindButtons(view: View) {
        view.findViewById<TextView>(R.id.btn_onboarding_skip).setOnClickListener {
            dialogListener?.onDialogButtonClicked(2131296692, getTrackingResId(), null)
            dismiss()
        }
        view.findViewById<Button>(R.id.btn_onboarding_login).setOnClickListener {
            dialogListener?.onDialogButtonClicked(2131296690, getTrackingResId(), null)
            scheduleDismiss()
        }
        view.findViewById<Button>(R.id.btn_onboarding_register).setOnClickListener {
            dialogListener?.onDialogButtonClicked(2131296691, getTrackingResId(), null)
            scheduleDismiss()
        }
    }

    /**
     * Returns one of two tracking ids based on isFreshInstall. All three buttons send that same
     * id.
     */
    private fun getTrackingResId(): Int {
        return if (isFreshInstall()) 2131297600 else 2131297601
    }

    // The install and update times only match while the app has never been updated.
    private fun isFreshInstall(): Boolean {
        // Without an activity, both times read as null. Since null == null is true, the dialog
        // then counts as a fresh install.
        val applicationContext = activity?.applicationContext
        val packageInfo = applicationContext?.packageManager?.getPackageInfo(applicationContext.packageName, 0)
        return packageInfo?.firstInstallTime == packageInfo?.lastUpdateTime
    }

    /**
     * Closes the dialog 700 ms after the click, on the posting thread. The fragmentManager check
     * skips the dismiss once the fragment is detached. The state-loss variant avoids failing if
     * state was already saved.
     */
    private fun scheduleDismiss() {
        Handler().postDelayed({
            if (fragmentManager != null) {
                dismissAllowingStateLoss()
            }
        }, 700L)
    }

    /**
     * Uses 70% of each screen dimension, truncated: a 1080 by 1920 screen gives 756 by 1344.
     */
    private fun setDialogSize(dialog: Dialog) {
        val width = getScreenWidth()
        val height = getScreenHeight()
        dialog.window!!.setLayout((width * 0.7).toInt(), (height * 0.7).toInt())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val largeScreen = isLargeScreen()
        // Large screens show a sized dialog, others a fullscreen translucent one.
        val dialog = Dialog(requireContext(), if (!largeScreen) android.R.style.Theme_Translucent_NoTitleBar_Fullscreen else 0)
        val view = LayoutInflater.from(context).inflate(2131492994, null, false)
        dialog.window!!.requestFeature(1)
        dialog.setContentView(view)
        dialog.setCancelable(false)
        // Only large screens are sized here, after setContentView, because the other theme is
        // already fullscreen.
        if (largeScreen) {
            setDialogSize(dialog)
        }
        bindButtons(view)
        return dialog
    }
}
