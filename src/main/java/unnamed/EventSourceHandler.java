/*
 * Forwards event, URI and action callbacks by launching each as a task through CoroutineLauncher,
 * and exposes the store and state taken from the context passed in at construction.
 */
package unnamed;

import android.net.Uri;

public final class EventSourceHandler implements StoreProvider, StateProvider, EventCallback {
    public final FlagSupplier2 state;

    public final EventStore store;

    public EventSourceHandler(com.welredor.android.internal.g sdkContext) {
        this.store = sdkContext.A();
        this.state = sdkContext.z;
    }

    @Override
    public final EventStore getStore() {
        return store;
    }

    @Override
    public final void onEvent(String str) {
        // Calls LocationPicker.check on this handler before passing the string to sdk.i_2.c.
        CoroutineLauncher.launch(this, (kotlin.jvm.functions.Function1<com.welredor.android.internal.e, kotlin.Unit>) sdk -> {
            LocationPicker.check(this);
            sdk.i_2.c(str);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public final void onOpenUri(Uri uri) {
        // Opening and viewing a URI share UriEventConsumer and differ only in the flag 0 or 1.
        CoroutineLauncher.launch(this, new UriEventConsumer(this, uri, 0));
    }

    @Override
    public final void onViewUri(Uri uri) {
        CoroutineLauncher.launch(this, new UriEventConsumer(this, uri, 1));
    }

    @Override
    public final void onAction(String str) {
        CoroutineLauncher.launch(this, new RoomSqlAction(str, 7));
    }

    @Override
    public final FlagSupplier2 getState() {
        return state;
    }
}
