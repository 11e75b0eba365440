/*
 * An authentication callback base that reaches its biometric view model only through a weak
 * reference, so the holder does not keep the model alive.
 */
package unnamed;

import androidx.biometric.BiometricViewModel;

import java.lang.ref.WeakReference;

public final class WeakViewModelHolder extends AuthenticationCallbackBase {
    public final WeakReference modelRef;

    public WeakViewModelHolder(BiometricViewModel model) {
        this.modelRef = new WeakReference(model);
    }
}
