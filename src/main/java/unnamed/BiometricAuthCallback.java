/*
 * Turns platform BiometricPrompt callbacks into events on a BiometricViewModel, reached through
 * the Reference in the holder. A callback does nothing when the reference has been cleared or when
 * m1 is false. Otherwise it creates the model's EventLiveData field on first use and posts through
 * BiometricViewModel.w2. Errors go to r1, and are also skipped when n1 is true. Failures go to t1
 * as Boolean.TRUE, and successes go to q1 as a SuccessResult.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;

import androidx.biometric.BiometricViewModel;

import java.lang.ref.Reference;

public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {
    public final ViewModelHolder holder;

    public BiometricAuthCallback(ViewModelHolder viewModelRef) {
        this.holder = viewModelRef;
    }

    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        // The holder must be a ReferenceHolder, otherwise this cast throws ClassCastException.
        Reference reference = ((ReferenceHolder) this.holder).reference;
        if (reference.get() != null && !((BiometricViewModel) reference.get()).n1 && ((BiometricViewModel) reference.get()).m1) {
            BiometricViewModel model = (BiometricViewModel) reference.get();
            TextKey textKey = new TextKey(errMsgId, errString);
            EventLiveData failedLiveData = model.r1;
            // The first event creates the LiveData and stores it on the model, and later events
            // reuse it.
            if (failedLiveData == null) {
                failedLiveData = new EventLiveData();
                model.r1 = failedLiveData;
            }
            BiometricViewModel.w2(failedLiveData, textKey);
        }
    }

    public void onAuthenticationFailed() {
        Reference reference = ((ReferenceHolder) this.holder).reference;
        if (reference.get() != null && ((BiometricViewModel) reference.get()).m1) {
            BiometricViewModel model = (BiometricViewModel) reference.get();
            EventLiveData failedLiveData = model.t1;
            if (failedLiveData == null) {
                failedLiveData = new EventLiveData();
                model.t1 = failedLiveData;
            }
            BiometricViewModel.w2(failedLiveData, Boolean.TRUE);
        }
    }

    /**
     * Help messages produce no event.
     */
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
    }

    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        int i;
        int i2;
        if (result != null) {
            BiometricPrompt.CryptoObject obj = result.getCryptoObject();
            // Only on API 30 and above is a crypto object that carries no cipher, no mac and no
            // signature passed to CryptoObjectReleaser.release.
            if (obj != null && CryptoObjectAccessor.getCipher(obj) == null && CryptoObjectAccessor.getMac(obj) == null
                    && CryptoObjectAccessor.getSignature(obj) == null && Build.VERSION.SDK_INT >= 30) {
                CryptoObjectReleaser.release(obj);
            }
        }
        // Picks the authentication type. On API 30+ it is resolved from the result, or -1 when the
        // result is null. API 29 gives -1, and anything below 29 gives 2.
        if (Build.VERSION.SDK_INT >= 30) {
            if (result != null) {
                i2 = AuthenticationTypeResolver.resolve(result);
            } else {
                i2 = -1;
            }
            i = i2;
        } else if (Build.VERSION.SDK_INT != 29) {
            i = 2;
        } else {
            i = -1;
        }
        SuccessResult input = new SuccessResult();
        Reference reference = ((ReferenceHolder) this.holder).reference;
        if (reference.get() != null && ((BiometricViewModel) reference.get()).m1) {
            // When the type is -1, t2 is called on the model and a fresh SuccessResult replaces
            // the input before it is posted.
            if (i == -1) {
                ((BiometricViewModel) reference.get()).t2();
                input = new SuccessResult();
            }
            BiometricViewModel model = (BiometricViewModel) reference.get();
            EventLiveData authenticationLiveData = model.q1;
            if (authenticationLiveData == null) {
                authenticationLiveData = new EventLiveData();
                model.q1 = authenticationLiveData;
            }
            BiometricViewModel.w2(authenticationLiveData, input);
        }
    }
}
