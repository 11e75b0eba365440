/*
 * Converts between an IdentityCredential and a BiometricPrompt.CryptoObject: one method wraps a
 * credential, and the other reads it back out of the object.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;
import android.security.identity.IdentityCredential;

public abstract class CryptoObjectBridge {
    public static BiometricPrompt.CryptoObject createCryptoObject(IdentityCredential credential) {
        return new BiometricPrompt.CryptoObject(credential);
    }

    public static IdentityCredential getIdentityCredential(BiometricPrompt.CryptoObject cryptoObject) {
        return cryptoObject.getIdentityCredential();
    }
}
