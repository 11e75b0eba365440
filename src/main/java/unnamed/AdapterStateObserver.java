/*
 * Reacts to load-state events from a paging adapter. The first event after construction is
 * ignored. On a later event whose state is a ResolvedLoadState, it relaxes the adapter's
 * restoration policy and removes itself from the adapter's LoadStateRegistry. Once that registry
 * has no listeners left, the listener in its listenerRef is also removed from the observer list
 * reached through the owner's ByteCodec wrapper.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.CopyOnWriteArrayList;

public final class AdapterStateObserver implements kotlin.jvm.functions.k {
    public final androidx.paging.u adapter;
    public boolean initial;

    public AdapterStateObserver(androidx.paging.u pagingAdapter) {
        this.adapter = pagingAdapter;
        this.initial = true;
    }

    @Override
    public final Object invoke(Object p0) {
        LoadStateEvent loadStateEvent = (LoadStateEvent) p0;
        kotlin.jvm.internal.g.g(loadStateEvent, "loadStateEvent");
        // Skipping the first event means the cleanup can only run on an event that arrives after
        // this one.
        if (this.initial) {
            this.initial = false;
        } else {
            Object state = loadStateEvent.loadState.state;
            if (state instanceof ResolvedLoadState) {
                androidx.paging.u pagingAdapter = this.adapter;
                // PREVENT is switched to ALLOW only while the adapter's e flag is false; otherwise
                // the policy is left as it is.
                if (pagingAdapter.getStateRestorationPolicy() == RecyclerView.Adapter.StateRestorationPolicy.PREVENT && !pagingAdapter.e) {
                    pagingAdapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.ALLOW);
                }
                LoadStateRegistry loadStateRegistry = pagingAdapter.f_3;
                loadStateRegistry.getClass();
                CopyOnWriteArrayList listeners = loadStateRegistry.listeners;
                listeners.remove(this);
                if (listeners.isEmpty()) {
                    // A cleared reference returns null, which skips the removal.
                    kotlin.jvm.functions.k listener = (kotlin.jvm.functions.k) loadStateRegistry.listenerRef.get();
                    if (listener != null) {
                        androidx.paging.w pagingOwner = loadStateRegistry.owner;
                        pagingOwner.getClass();
                        ByteCodec byteCodec = pagingOwner.e_3;
                        byteCodec.getClass();
                        CopyOnWriteArrayList observers = (CopyOnWriteArrayList) ((ObserverList) byteCodec.wrapper).source;
                        observers.remove(listener);
                    }
                }
            }
        }
        return kotlin.v.a;
    }
}
