/*
 * A Cancellable that unregisters component callbacks from an application when it is cancelled.
 */
package unnamed;

import android.app.Application;

public final class ComponentCallbacksDisposable implements io.reactivex.functions.Cancellable {

    public final VariantHolder holder;

    public ComponentCallbacksDisposable(VariantHolder variantHolder) {
        this.holder = variantHolder;
    }

    @Override
    public final void cancel() {
        // primary must hold the Application and tertiary the AppComponentCallbacks; any other
        // types throw ClassCastException here.
        VariantHolder variantHolder = this.holder;
        ((Application) variantHolder.primary).unregisterComponentCallbacks((AppComponentCallbacks) variantHolder.tertiary);
    }
}
