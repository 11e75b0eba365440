/*
 * Forwards analytics events to a swappable store and provider kept in a shared holder, queueing
 * events while the holder still has its initial log delegate. When the lazy connector becomes
 * ready, it looks up a handler, replays the queued events into a new job holder and swaps that
 * holder and a new registry builder in. The replay and the swap happen under one lock, and onEvent
 * takes the same lock, so no event can slip in between them.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;

public final class AnalyticsEventListener implements EventCallback, StateRestorable, ProviderReadyHandler {
    public final ProviderHolder2 holder;

    public AnalyticsEventListener(ProviderHolder2 providerHolder) {
        this.holder = providerHolder;
    }

    @Override
    public void restoreState(Bundle bundle) {
        this.holder.provider.restoreState(bundle);
    }

    @Override
    public void onProviderReady(LazyValue lazyValue) {
        ProviderHolder2 providerHolder = this.holder;
        // The result of isLoggable is discarded here and at the other two calls.
        Log.isLoggable("FirebaseCrashlytics", 3);
        CrashlyticsConnector connector = (CrashlyticsConnector) lazyValue.get();
        SynchronousResult result = new SynchronousResult(connector, 20);
        ErrorHandler2 handler = new ErrorHandler2(27, false);
        CrashlyticsRegistry registry = (CrashlyticsRegistry) connector;
        // The "clx" handler is tried first, and "crash" only when that lookup returns null. If
        // both return null, the holder is left unchanged and events keep queueing.
        EmptyMarker2 marker = registry.getHandler("clx", handler);
        if (marker == null) {
            Log.isLoggable("FirebaseCrashlytics", 3);
            marker = registry.getHandler("crash", handler);
        }
        if (marker != null) {
            Log.isLoggable("FirebaseCrashlytics", 3);
            CoroutineJobHolder jobHolder = new CoroutineJobHolder(9);
            RegistryBuilder registryBuilder = new RegistryBuilder(result);
            synchronized (providerHolder) {
                // Replay the events collected before the real store was available
                for (QueuedEvent event : (ArrayList<QueuedEvent>) providerHolder.listeners) {
                    jobHolder.onEvent(event);
                }
                handler.jobHolder = jobHolder;
                handler.registry = registryBuilder;
                // The store is swapped only after the replay, so every queued event reaches the
                // new store before any later onEvent call does.
                providerHolder.store = jobHolder;
                providerHolder.provider = registryBuilder;
            }
            return;
        }
    }

    @Override
    public void onEvent(QueuedEvent event) {
        ProviderHolder2 providerHolder = this.holder;
        synchronized (providerHolder) {
            // Events are queued only while the store is still the initial log delegate; every
            // event is forwarded to the current store either way.
            if (providerHolder.store instanceof CrashlyticsLogDelegate) {
                providerHolder.listeners.add(event);
            }
            providerHolder.store.onEvent(event);
        }
    }
}
