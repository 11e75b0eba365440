/*
 * Shows a non-cancelable onboarding dialog at most once, with the companion's factory using a
 * DataStore flag to decide whether to create it. On tablets the dialog keeps the default dialog
 * theme and is sized to a fraction of the screen. On phones it becomes a transparent, full-screen,
 * edge-to-edge window that draws under the system bars and the display cutout. The newsletter row
 * reports a result to the host listener and dismisses the dialog, while the continue and login
 * buttons share one click listener class. Window insets are turned into margins on the newsletter
 * row so that it clears the system bars.
 */
package at.syrodor.dialogs

import android.app.Dialog
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import at.syrodor.R
import at.syrodor.convenience.datastore.getBooleanDefault
import at.syrodor.convenience.datastore.setBoolean
import unnamed.AndroidApiCompat
import unnamed.DialogOnboardingBinding
import unnamed.OnBoardingButtonClickListener
import unnamed.ViewUtils3
import unnamed.isTablet

class OnBoardingDialog : DialogBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting this on the fragment blocks back and outside-touch dismissal, and the dialog
        // itself is set the same way further down.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val isTablet = context.isTablet()
        return Dialog(
            requireContext(),
            when {
                // A theme id of 0 makes Dialog fall back to the context's default dialog theme.
                isTablet -> 0
                else -> android.R.style.Theme_Translucent_NoTitleBar_Fullscreen
            }
        ).apply {
            val binding = DialogOnboardingBinding.inflate(LayoutInflater.from(this@OnBoardingDialog.context))
            // The window feature has to be requested before setContentView, because requesting it
            // afterwards throws.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
            setCancelable(false)
            if (isTablet) {
                // Only tablets are sized here, with 0.7 for both fractions, and phones take the
                // full-screen branch below.
                setDialogSize(this, 0.7f, 0.7f)
            } else {
                window?.let {
                    // A value of false makes the status bar icons light, so they stay readable
                    // over the content drawn behind the transparent bar.
                    WindowCompat.getInsetsController(it, it.decorView).isAppearanceLightStatusBars = false
                    it.statusBarColor = Color.TRANSPARENT
                    it.navigationBarColor = Color.TRANSPARENT
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        // From R onward the content may extend into cutouts on every edge, while
                        // on P and Q it is allowed only on the short edges.
                        val cutoutMode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
                        } else {
                            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                        }
                        // Changing a field of the attributes object does not reach the window
                        // until the attributes are assigned back, and the check skips that update
                        // when the mode already matches.
                        if (it.attributes.layoutInDisplayCutoutMode != cutoutMode) {
                            it.attributes.layoutInDisplayCutoutMode = cutoutMode
                            it.attributes = it.attributes
                        }
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // These calls are made only from Q onward and keep the transparent bars
                        // from getting a contrast scrim.
                        AndroidApiCompat.disableStatusBarContrast(it)
                        AndroidApiCompat.disableNavigationBarContrast(it)
                    }
                }
                // The listener hands back the insets unconsumed and skips the layout's own inset
                // handling, so the insets keep flowing to child views such as the newsletter row.
                ViewCompat.setOnApplyWindowInsetsListener(binding.cLayout) { _, insets -> insets }
            }
            binding.newsletterContainer.setOnClickListener {
                // When no listener is present nothing is reported, but the dialog still dismisses.
                getListener()?.let { listener ->
                    // Equal first install and last update times mean the app has not been updated
                    // since install, which picks the first of the two ids; without a context the
                    // second is reported.
                    val packageInfo = this@OnBoardingDialog.context?.let {
                        it.packageManager.getPackageInfo(it.packageName, 0)
                    }
                    val resultId =
                        if (packageInfo != null && packageInfo.firstInstallTime == packageInfo.lastUpdateTime) 2131363536 else 2131363537
                    // The chosen id is passed in the dialog-id slot of the result, not this
                    // dialog's own id.
                    listener.notifyResult(R.id.buttonNegative, resultId, null)
                }
                dismiss()
            }

            // Indices 0 and 1 tell the shared listener class whether continue or login was
            // pressed.
            binding.continueButton.setOnClickListener(OnBoardingButtonClickListener(binding, this@OnBoardingDialog, 0))

            binding.loginButton.setOnClickListener(OnBoardingButtonClickListener(binding, this@OnBoardingDialog, 1))

            binding.newsletterContainer.let {
                ViewUtils3.doOnApplyInsets(it) { view, insets, _, margin ->
                    val bars = insets.getInsets(655)
                    // Each margin is the inset plus the view's initial margin, so repeated inset
                    // dispatches do not add up; the top margin is left unchanged.
                    val params = view.layoutParams as ViewGroup.MarginLayoutParams
                    // For example, bar insets of left 0, right 0 and bottom 48 with an initial
                    // bottom margin of 16 give a bottom margin of 64.
                    params.leftMargin = bars.left + margin.left
                    params.rightMargin = bars.right + margin.right
                    params.bottomMargin = bars.bottom + margin.bottom
                    // Assigning the params back requests a new layout with the updated margins.
                    view.layoutParams = params
                }
            }
        }
    }

    companion object {
        suspend fun getIfPreviouslyNotShownOrNull(
            dataSource: DataStore<Preferences>,
            isNoTracking: Boolean
        ): OnBoardingDialog? {
            // A missing flag reads as false, which means a first launch counts as not shown.
            val isShown = dataSource.getBooleanDefault("PREF_ONBOARDING_SHOWN", false)
            // a skipped onboarding is still marked as shown
            if (isNoTracking && !isShown) {
                dataSource.setBoolean("PREF_ONBOARDING_SHOWN", true) {
                    it.printStackTrace()
                }
            }
            // Null comes back whenever tracking is off or the flag is set. In every other case the
            // flag is written before the dialog is returned, so it counts as shown even if the
            // caller never displays it. A failed write only prints its stack trace and does not
            // change the result.
            return if (isNoTracking || isShown) {
                null
            } else {
                dataSource.setBoolean("PREF_ONBOARDING_SHOWN", true) {
                    it.printStackTrace()
                }
                OnBoardingDialog()
            }
        }
    }
}
