/*
 * Registers and unregisters one OnBackInvokedCallback with a platform dispatcher at a fixed
 * priority, following the active state reported to it. The registered flag keeps repeated
 * activations or finishes from registering or unregistering twice.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class BackCallbackRegistration extends ClickableDetachable {
    public final OnBackInvokedDispatcher dispatcher;
    public boolean registered;
    public final OnBackInvokedCallback callback;
    public final int priority;

    public BackCallbackRegistration(OnBackInvokedDispatcher dispatcher, int priority) {
        this.dispatcher = dispatcher;
        this.priority = priority;
        // The callback class differs on API level 33 (TIRAMISU) from every other level.
        this.callback = (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU)
                ? new Api33BackCallback(this, 2)
                : new BackAnimationCallback(this);
    }

    @Override
    public final void onActiveChanged(boolean active) {
        updateRegistration(active);
    }

    @Override
    public final void onFinish() {
        updateRegistration(false);
    }

    /**
     * Acts only on a change: it registers when wanted and not yet registered, and unregisters when
     * registered and no longer wanted. Any other combination does nothing.
     */
    public final void updateRegistration(boolean shouldBeRegistered) {
        OnBackInvokedCallback callback = this.callback;
        if (shouldBeRegistered && !this.registered) {
            dispatcher.registerOnBackInvokedCallback(this.priority, callback);
            this.registered = true;
            return;
        }
        if (!shouldBeRegistered && this.registered) {
            dispatcher.unregisterOnBackInvokedCallback(callback);
            this.registered = false;
        }
    }
}
