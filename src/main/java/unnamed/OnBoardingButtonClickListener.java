/*
 * Handles the two onboarding dialog buttons, chosen by buttonKind: 0 for the continue button, any
 * other value for the login button. Each click disables its button and reports a result to the
 * dialog's listener, with a button id and a result id that depends on whether the app is a fresh
 * install. It then dismisses the dialog 700 ms later on the main thread.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import at.syrodor.R;
import at.syrodor.dialogs.OnBoardingDialog;

public final class OnBoardingButtonClickListener implements View.OnClickListener {
    public final int buttonKind;
    public final DialogOnboardingBinding binding;
    public final OnBoardingDialog dialog;

    public OnBoardingButtonClickListener(DialogOnboardingBinding profileInfoBinding, OnBoardingDialog onBoardingDialog, int i) {
        this.buttonKind = i;
        this.binding = profileInfoBinding;
        this.dialog = onBoardingDialog;
    }

    @Override
    public final void onClick(View view) {
        try {
            // resultId starts at one value and is replaced only when the install and last update
            // times match.
            int resultId = 2131363537;
            final OnBoardingDialog onBoardingDialog = this.dialog;
            final DialogOnboardingBinding profileInfoBinding = this.binding;
            switch (this.buttonKind) {
                case 0: {
                    // Disabling the button first blocks further taps during the 700 ms before
                    // dismissal.
                    profileInfoBinding.continueButton.setEnabled(false);
                    BundleCallback callback = onBoardingDialog.getListener();
                    if (callback != null) {
                        Context context = onBoardingDialog.getContext();
                        // Without a context the install check is skipped and the default resultId
                        // is reported.
                        if (context != null) {
                            PackageInfo pi = context.getPackageManager()
                                    .getPackageInfo(context.getPackageName(), 0);
                            // a fresh install has never been updated
                            if (pi.firstInstallTime == pi.lastUpdateTime) {
                                resultId = 2131363536;
                            }
                        }
                        callback.notifyResult(R.id.button_bottom_left, resultId, null);
                    }
                    // Dismissal is scheduled even when there is no listener, and
                    // dismissAllowingStateLoss avoids an exception if the dialog's state has
                    // already been saved.
                    new Handler(Looper.getMainLooper()).postDelayed(onBoardingDialog::dismissAllowingStateLoss, 700L);
                    return;
                }
                default: {
                    // Same flow as case 0, but for the login button, reporting
                    // R.id.button_bottom_right.
                    profileInfoBinding.loginButton.setEnabled(false);
                    BundleCallback callback = onBoardingDialog.getListener();
                    if (callback != null) {
                        Context context = onBoardingDialog.getContext();
                        if (context != null) {
                            PackageInfo pi = context.getPackageManager()
                                    .getPackageInfo(context.getPackageName(), 0);
                            // a fresh install has never been updated
                            if (pi.firstInstallTime == pi.lastUpdateTime) {
                                resultId = 2131363536;
                            }
                        }
                        callback.notifyResult(R.id.button_bottom_right, resultId, null);
                    }
                    new Handler(Looper.getMainLooper()).postDelayed(onBoardingDialog::dismissAllowingStateLoss, 700L);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, including the checked exception getPackageInfo can throw, is rethrown
            // unchanged instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception leave without a throws clause. The return
     * type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
