/*
 * Base deep-link loader that first checks a lazily resolved settings object. It runs a
 * data-loading coroutine in another coroutine context only when those settings report that data is
 * not yet loaded. Both lazy dependencies use synchronized initialization, so each one is created
 * at most once per instance, even when several threads read it.
 */
package at.syrodor.deeplinking.loader;

import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import unnamed.AdDetailConfig;
import unnamed.AdDetailConfigData;
import unnamed.BaseNetworkSyncer;
import unnamed.CoroutineContextProvider;
import unnamed.CoroutineDispatcher2;
import unnamed.CoroutineLauncher;
import unnamed.DispatcherProvider;
import unnamed.ExtendedMarkerSource;
import unnamed.IndexedKoinProvider;

public abstract class DeepLinkLoaderBase extends BaseNetworkSyncer {
    public final Lazy settingsLazy;
    public final Lazy loaderLazy;

    public DeepLinkLoaderBase() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        // The index passed to the provider (0 or 1) chooses which dependency that lazy resolves.
        settingsLazy = LazyKt.lazy(mode, new IndexedKoinProvider(this, 0));
        loaderLazy = LazyKt.lazy(mode, new IndexedKoinProvider(this, 1));
    }

    /**
     * Runs the application data loader unless the settings report the data as loaded.
     */
    @Override
    public Object loadData(DeepLinkingEntryPoint entryPoint, ExtendedMarkerSource extendedMarkerSource, Continuation continuation) {
        // When the settings already report the data as loaded, the method returns Unit at once
        // without suspending. This relies on the settings object also being an AdDetailConfigData,
        // or the cast throws.
        if (!((AdDetailConfigData) getSettings()).isDataLoaded()) {
            CoroutineDispatcher2 dispatcher = DispatcherProvider.instance;
            Object coroutineScope = CoroutineLauncher.withContext(CoroutineContextProvider.context, new ApplicationDataLoader$loadData$2(this, null), continuation);
            // The suspension marker is passed up so the caller resumes when the coroutine
            // finishes. A finished result falls through to Unit.
            if (coroutineScope == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return coroutineScope;
            }
        }
        return Unit.INSTANCE;
    }

    public final AdDetailConfig getSettings() {
        // Resolved on the first call and reused afterwards. The cast throws if the provider yields
        // another type.
        return (AdDetailConfig) this.settingsLazy.getValue();
    }
}
