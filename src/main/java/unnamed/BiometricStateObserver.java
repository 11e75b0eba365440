/*
 * Reacts to one kind of value change on a BiometricFragment, chosen by caseId. Case 0 takes an
 * AuthenticationOutcome, case 1 an error TextKey and case 2 a help message; case 3, case 4 and the
 * default take a Boolean. A null value is ignored, and so is false in the Boolean cases. Cases 0
 * to 3 and the default finish by handing a MutableLiveValue from the fragment's view model `n` to
 * BiometricViewModel.w2, together with null or FALSE. That holder is created and stored on first
 * use. Case 4 instead ends with v2(false).
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;

import androidx.biometric.BiometricFragment;
import androidx.biometric.BiometricViewModel;

import java.util.concurrent.Executor;

public final class BiometricStateObserver implements ValueObserver {
    /**
     * Fixed at construction, so one instance serves a single branch of onChanged for its whole
     * life; any value other than 0 to 4 takes the default branch.
     */
    public final int caseId;
    public final BiometricFragment fragment;

    public BiometricStateObserver(BiometricFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        BiometricViewModel viewModel;
        String errorMessage = null;
        final BiometricFragment fragment = this.fragment;
        switch (caseId) {
            case 0:
                AuthenticationOutcome auth = (AuthenticationOutcome) value;
                // A null outcome skips everything: no dispatch, no dismiss and no reset of q1.
                if (auth != null) {
                    viewModel = fragment.n;
                    // m1 is cleared before the task is queued, so a second outcome arriving before
                    // m1 is set again is only dismissed, not dispatched.
                    if (viewModel.m1) {
                        viewModel.m1 = false;
                        Executor executor = viewModel.Y;
                        // When Y is null, a new HandlerExecutor(1) is built for this call only; it
                        // is not stored back on the view model.
                        if (executor == null) {
                            executor = new HandlerExecutor(1);
                        }
                        executor.execute(new TaskRunnable2(fragment, 27, auth, false));
                    }
                    // Dismissal and the reset of q1 happen whether or not the outcome was
                    // dispatched above.
                    fragment.dismiss();
                    viewModel = fragment.n;
                    {
                        MutableLiveValue liveData = viewModel.q1;
                        if (liveData == null) {
                            liveData = new MutableLiveValue();
                            viewModel.q1 = liveData;
                        }
                        BiometricViewModel.w2(liveData, null);
                    }
                }
                break;
            case 1:
                TextKey errMsgKey = (TextKey) value;
                if (errMsgKey != null) {
                    int errMsgId = errMsgKey.id;
                    CharSequence errString = errMsgKey.label;
                    // Codes 1 to 5 and 7 to 15 pass through unchanged; anything else becomes 8.
                    // For example, 6 maps to 8, and so do 0 and 20.
                    switch (errMsgId) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                            break;
                        default:
                            errMsgId = 8;
                            break;
                    }
                    Context ctx = fragment.getContext();
                    int sdkInt = Build.VERSION.SDK_INT;
                    boolean isFallbackToCredentialsCase = false;
                    // The credential fallback needs all of these: an SDK below 29, code 7 or 9, a
                    // non-null context, a keyguard reported as secure, and
                    // BaseEntity.isCredentialAllowed accepting the view model's t2(). A missing
                    // KeyguardManager counts as not secure.
                    if (sdkInt < 29 && (errMsgId == 7 || errMsgId == 9) && ctx != null) {
                        KeyguardManager keyguardManager = KeyguardUtils.getKeyguardManager(ctx);
                        boolean isKeyguardSecure = keyguardManager != null ? KeyguardUtils.isDeviceSecure(keyguardManager) : false;
                        isFallbackToCredentialsCase = isKeyguardSecure && BaseEntity.isCredentialAllowed(fragment.n.t2());
                    }
                    if (isFallbackToCredentialsCase) {
                        fragment.z();
                    } else {
                        // When y() is false, the message skips all delay handling and goes
                        // straight to A.
                        boolean isConfirmingDeviceCredential = fragment.y();
                        if (isConfirmingDeviceCredential) {
                            CharSequence messageToShow;
                            // A null label is filled from DebugClickCounter.getErrorString for the
                            // normalised code.
                            if (errString == null) {
                                messageToShow = DebugClickCounter.getErrorString(fragment.getContext(), errMsgId);
                            } else {
                                messageToShow = errString;
                            }
                            viewModel = fragment.n;
                            // For code 5, C runs only when k1 is 0 or 3, but dismiss runs for
                            // every k1.
                            if (errMsgId == 5) {
                                int btnState = viewModel.k1;
                                if (btnState == 0 || btnState == 3) {
                                    fragment.C(errMsgId, messageToShow);
                                }
                                fragment.dismiss();
                            } else {
                                // The first such error shows the text through D and posts a
                                // DeferredTask on handler m. Because v1 is set true right after, a
                                // later error with y() still true calls A at once.
                                if (viewModel.v1) {
                                    fragment.A(errMsgId, messageToShow);
                                } else {
                                    fragment.D(messageToShow);
                                    Handler handler = fragment.m;
                                    DeferredTask task = new DeferredTask(fragment, errMsgId, messageToShow, 1);
                                    Context context = fragment.getContext();
                                    // Listed device models on API 28 get no delay
                                    int errorTimeout = 2000;
                                    if (context != null) {
                                        String deviceModel = Build.MODEL;
                                        if (sdkInt == 28 && deviceModel != null) {
                                            String[] blacklistedModels = context.getResources().getStringArray(2130903057);
                                            boolean blacklisted = false;
                                            // This is a prefix match. Any model string that starts
                                            // with an array entry counts, and a null context
                                            // leaves the delay at 2000 ms.
                                            for (String model : blacklistedModels) {
                                                if (deviceModel.startsWith(model)) {
                                                    blacklisted = true;
                                                    break;
                                                }
                                            }
                                            if (blacklisted) {
                                                errorTimeout = 0;
                                            } else {
                                                errorTimeout = 2000;
                                            }
                                        } else {
                                            errorTimeout = 2000;
                                        }
                                    }
                                    handler.postDelayed(task, errorTimeout);
                                }
                                fragment.n.v1 = true;
                            }
                        } else {
                            CharSequence fallbackMessage = errString;
                            if (fallbackMessage == null) {
                                // The text is a string resource, a space and the code. For
                                // example, code 12 gives the resource text followed by " 12".
                                fallbackMessage = fragment.getString(2131952096) + " " + errMsgId;
                            }
                            fragment.A(errMsgId, fallbackMessage);
                        }
                    }
                    // The r1 reset follows every non-null error, including the z() fallback path.
                    viewModel = fragment.n;
                    {
                        MutableLiveValue liveData = viewModel.r1;
                        if (liveData == null) {
                            liveData = new MutableLiveValue();
                            viewModel.r1 = liveData;
                        }
                        BiometricViewModel.w2(liveData, null);
                    }
                }
                break;
            case 2:
                CharSequence helpMsg = (CharSequence) value;
                if (helpMsg != null) {
                    // The help text is shown only when y() is true, but s1 is reset either way.
                    if (fragment.y()) {
                        fragment.D(helpMsg);
                    }
                    viewModel = fragment.n;
                    {
                        MutableLiveValue liveData = viewModel.s1;
                        if (liveData == null) {
                            liveData = new MutableLiveValue();
                            viewModel.s1 = liveData;
                        }
                        BiometricViewModel.w2(liveData, null);
                    }
                }
                break;
            case 3:
                if ((Boolean) value) {
                    if (fragment.y()) {
                        fragment.D(fragment.getString(2131952530));
                    }
                    viewModel = fragment.n;
                    // Unlike case 0, m1 is left set here, so each true value queues another
                    // TaskRunnable6 while m1 stays true.
                    if (viewModel.m1) {
                        Executor executor = viewModel.Y;
                        if (executor == null) {
                            executor = new HandlerExecutor(1);
                        }
                        executor.execute(new TaskRunnable6(fragment, 9));
                    }
                    viewModel = fragment.n;
                    {
                        MutableLiveValue liveData = viewModel.t1;
                        if (liveData == null) {
                            liveData = new MutableLiveValue();
                            viewModel.t1 = liveData;
                        }
                        BiometricViewModel.w2(liveData, Boolean.FALSE);
                    }
                }
                break;
            case 4:
                if ((Boolean) value) {
                    if (fragment.x()) {
                        fragment.z();
                    } else {
                        viewModel = fragment.n;
                        // The text passed to A with code 13 is j1 when it is non-null. Otherwise
                        // it is "" when b0 is non-null, and a string resource when both are null.
                        String negativeBtnText = viewModel.j1;
                        if (negativeBtnText != null) {
                            errorMessage = negativeBtnText;
                        } else if (viewModel.b0 != null) {
                            errorMessage = "";
                        }
                        fragment.A(13, errorMessage == null ? fragment.getString(2131952096) : errorMessage);
                        fragment.v(2);
                    }
                    // v2(false) runs after both the z() branch and the A branch.
                    fragment.n.v2(false);
                }
                break;
            default:
                // Runs v(1) before dismissing, then resets w1 to FALSE.
                if ((Boolean) value) {
                    fragment.v(1);
                    fragment.dismiss();
                    viewModel = fragment.n;
                    {
                        MutableLiveValue liveData = viewModel.w1;
                        if (liveData == null) {
                            liveData = new MutableLiveValue();
                            viewModel.w1 = liveData;
                        }
                        BiometricViewModel.w2(liveData, Boolean.FALSE);
                    }
                }
                break;
        }
    }
}
