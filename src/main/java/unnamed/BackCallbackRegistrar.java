/*
 * Keeps at most one back-invoked callback registered on a view's dispatcher. The callback field
 * records whether one is held, so register does nothing while it is set and unregister does
 * nothing while it is null.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public class BackCallbackRegistrar {
    public OnBackInvokedCallback callback;

    public OnBackInvokedCallback createCallback(BackHandler handler) {
        Objects.requireNonNull(handler);
        return new BackCallbackAdapter(handler, 1);
    }

    public void register(BackHandler handler, View view, boolean overlay) {
        // A second register while a callback is held does nothing, so the same handler is not
        // added twice.
        if (this.callback == null) {
            OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
            // Without a dispatcher nothing is registered and the field stays null, so a later call
            // can try again.
            if (dispatcher != null) {
                // 1000000 is the overlay priority, 0 the default one
                dispatcher.registerOnBackInvokedCallback(overlay ? 1000000 : 0, this.callback = createCallback(handler));
            }
        }
    }

    public void unregister(View view) {
        OnBackInvokedCallback onBackInvokedCallback = this.callback;
        if (onBackInvokedCallback != null) {
            OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
            // The field is cleared only when a dispatcher is found, so a view without one leaves
            // the callback recorded.
            if (dispatcher != null) {
                dispatcher.unregisterOnBackInvokedCallback(onBackInvokedCallback);
                this.callback = null;
            }
        }
    }
}
