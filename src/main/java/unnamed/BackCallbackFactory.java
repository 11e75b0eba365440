/*
 * Creates the platform back callback by wrapping this factory and the given BackCallbackInfo in a
 * BackCallbackAdapter.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallbackFactory extends BaseBackCallbackFactory {
    @Override
    public final OnBackInvokedCallback createCallback(BackCallbackInfo callbackInfo) {
        return new BackCallbackAdapter(this, callbackInfo);
    }
}
