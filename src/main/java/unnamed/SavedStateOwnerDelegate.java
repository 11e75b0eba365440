/*
 * Acts as a saved-state owner and forwards the saveable-registry calls to a wrapped
 * SavedStateProvider. It keeps its own lifecycle and saved-state registry, both created lazily.
 * Registry state lives inside the provider under the androidx.savedstate.SavedStateRegistry key.
 * The constructor restores from that key and registers a provider under the same key.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;

public final class SavedStateOwnerDelegate implements SavedStateOwnerCompat, SavedStateOwner {
    public LifecycleRegistry2 lifecycleRegistry;
    public final SavedStateProvider delegate;
    public SavedStateRestorer savedStateRegistryController;

    public SavedStateOwnerDelegate(SavedStateProvider savedStateProvider) {
        this.delegate = savedStateProvider;
        Object objC = savedStateProvider.consumeRestored("androidx.savedstate.SavedStateRegistry");
        // A value under the key that is not a Bundle is ignored, as if nothing had been saved.
        Bundle bundle = objC instanceof Bundle ? (Bundle) objC : null;
        // Restore the registry from state handed over by the delegate.
        if (bundle != null && savedStateRegistryController == null) {
            // Restoring here, before any getSavedStateRegistry call, means the registry starts
            // from the saved bundle rather than the null restore of the lazy path.
            SavedStateRegistryImpl registry = new SavedStateRegistryImpl(this, new DelegateLambda(this, 13));
            (savedStateRegistryController = new SavedStateRestorer(registry)).performRestore(bundle);
        }
        savedStateProvider.registerProvider("androidx.savedstate.SavedStateRegistry", new DelegateLambda(this, 11));
    }

    @Override
    public final boolean canBeSaved(Object value) {
        return this.delegate.canBeSaved(value);
    }

    @Override
    public final Map performSave() {
        return this.delegate.performSave();
    }

    @Override
    public final Object consumeRestored(String str) {
        return this.delegate.consumeRestored(str);
    }

    @Override
    public final SavedStateHandle registerProvider(String key, kotlin.jvm.functions.a initialState) {
        return this.delegate.registerProvider(key, initialState);
    }

    @Override
    public final SourceModel getLifecycle() {
        LifecycleRegistry2 registry = this.lifecycleRegistry;
        if (registry == null) {
            // Created on first access and then reused, so every caller gets the same registry.
            registry = new LifecycleRegistry2(this, false);
            this.lifecycleRegistry = registry;
        }
        return registry;
    }

    @Override
    public final EventRegistry getSavedStateRegistry() {
        SavedStateRestorer savedStateRestorer = this.savedStateRegistryController;
        if (savedStateRestorer == null) {
            SavedStateRegistryImpl registry = new SavedStateRegistryImpl(this, new DelegateLambda(this, 13));
            savedStateRestorer = new SavedStateRestorer(registry);
            this.savedStateRegistryController = savedStateRestorer;
            // Reached when the constructor found no bundle: the registry is created here and
            // restored from null.
            savedStateRestorer.performRestore(null);
        }
        return savedStateRestorer.registry;
    }
}
