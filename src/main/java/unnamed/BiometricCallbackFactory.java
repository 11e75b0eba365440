/*
 * Builds a BiometricPrompt authentication callback by wrapping the given listener in a
 * BiometricAuthCallback.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;

public abstract class BiometricCallbackFactory {
    public static BiometricPrompt.AuthenticationCallback create(BiometricAuthListener authListener) {
        return new BiometricAuthCallback(authListener);
    }
}
