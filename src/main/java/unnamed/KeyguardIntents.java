/*
 * Builds the system intent that asks the user to confirm the device lock; the platform returns
 * null when no secure lock is set.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Intent;

public abstract class KeyguardIntents {

    public static Intent createDeviceCredentialIntent(KeyguardManager keyguardManager, CharSequence title, CharSequence description) {
        Intent intent = keyguardManager.createConfirmDeviceCredentialIntent(title, description);
        return intent;
    }
}
