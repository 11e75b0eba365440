/*
 * Routes several Android system callbacks into one shared AccessibilityHost and writes each event
 * into the host's fields, keeping no state of its own. Accessibility and touch-exploration
 * callbacks update the host's enabled flags, and can reset its accessibilityCache to null. Memory
 * callbacks empty the host's view cache and store, plus its resource cache when one exists. Layout
 * and window-focus callbacks push new values into the host's window-info state. run() adds or
 * removes this object on the AccessibilityManager, based on the host's listenerCount at the moment
 * it runs.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

public final class AccessibilityStateListener implements Runnable, ComponentCallbacks2, ViewTreeObserver.OnWindowFocusChangeListener, ViewTreeObserver.OnGlobalLayoutListener, AccessibilityManager.AccessibilityStateChangeListener, AccessibilityManager.TouchExplorationStateChangeListener {
    /**
     * Shared target of every callback; every state change made here lands in its fields.
     */
    public final AccessibilityHost host;

    public AccessibilityStateListener(AccessibilityHost accessibilityHost) {
        this.host = accessibilityHost;
    }

    @Override
    public final void onAccessibilityStateChanged(boolean z) {
        AccessibilityHost accessibilityHost = this.host;
        accessibilityHost.accessibilityEnabled = z;
        // Only a switch to enabled resets accessibilityCache; turning accessibility off leaves the
        // cached value in place.
        if (z) {
            accessibilityHost.accessibilityCache = null;
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        AccessibilityHost accessibilityHost = this.host;
        accessibilityHost.applyConfiguration(configuration);
    }

    @Override
    public final void onGlobalLayout() {
        AccessibilityHost accessibilityHost = this.host;
        // layoutPending gates the work, so only the first layout pass after it is set re-reads the
        // size; clearing it first makes later passes do nothing until something sets it again.
        if (accessibilityHost.layoutPending) {
            accessibilityHost.layoutPending = false;
            WindowInfoHolder windowInfo = accessibilityHost.windowInfo;
            ValueSupplier sizeSupplier = accessibilityHost.sizeSupplier;
            MutableValueState sizeState = windowInfo.sizeState;
            // When sizeState is null, the supplier is not invoked at all.
            if (sizeState != null) {
                sizeState.setValue(sizeSupplier.invoke());
            }
        }
    }

    @Override
    public final void onLowMemory() {
        AccessibilityHost accessibilityHost = this.host;
        // Clears the same caches in the same order as onTrimMemory.
        accessibilityHost.viewCache.entries.clear();
        StoreHolder storeHolder = accessibilityHost.storeHolder;
        // The store is cleared while holding the holder's monitor.
        synchronized (storeHolder) {
            storeHolder.store.clearAll();
        }
        ResourceCache resourceCache = accessibilityHost.resourceCache;
        // resourceCache is optional; when it is null, only the view cache and the store are
        // cleared.
        if (resourceCache != null) {
            synchronized (resourceCache.lock) {
                resourceCache.cache.evictAll();
            }
        }
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean z) {
        AccessibilityHost accessibilityHost = this.host;
        accessibilityHost.touchExplorationEnabled = z;
        // Touch exploration resets the cache only while accessibility is also enabled; for
        // example, z true with accessibilityEnabled false leaves accessibilityCache untouched.
        if (z && accessibilityHost.accessibilityEnabled) {
            accessibilityHost.accessibilityCache = null;
        }
    }

    @Override
    public final void onTrimMemory(int i) {
        // The trim level i is ignored, so every level clears the same caches as onLowMemory.
        AccessibilityHost accessibilityHost = this.host;
        accessibilityHost.viewCache.entries.clear();
        StoreHolder storeHolder = accessibilityHost.storeHolder;
        synchronized (storeHolder) {
            storeHolder.store.clearAll();
        }
        ResourceCache resourceCache = accessibilityHost.resourceCache;
        if (resourceCache != null) {
            synchronized (resourceCache.lock) {
                resourceCache.cache.evictAll();
            }
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        AccessibilityHost accessibilityHost = this.host;
        // Each focus change is boxed into a Boolean and stored in the window-info focus state.
        accessibilityHost.windowInfo.focusState.setValue(Boolean.valueOf(z));
    }

    @Override
    public final void run() {
        AccessibilityHost accessibilityHost = this.host;
        AccessibilityManager accessibilityManager = accessibilityHost.accessibilityManagerHolder.manager;
        // A positive count means start listening. The flags are first seeded from the manager's
        // current state, so they hold correct values before any callback arrives; then this object
        // is registered for both kinds of change.
        if (accessibilityHost.listenerCount > 0) {
            accessibilityHost.listening = true;
            boolean isEnabled = accessibilityManager.isEnabled();
            accessibilityHost.accessibilityEnabled = isEnabled;
            // Touch exploration counts as enabled only when accessibility itself is enabled; if
            // isEnabled is false, the flag is false and isTouchExplorationEnabled is not called.
            accessibilityHost.touchExplorationEnabled = isEnabled && accessibilityManager.isTouchExplorationEnabled();
            if (accessibilityHost.accessibilityEnabled) {
                accessibilityHost.accessibilityCache = null;
            }
            accessibilityManager.addAccessibilityStateChangeListener(this);
            accessibilityManager.addTouchExplorationStateChangeListener(this);
            return;
        }
        // A zero or negative count stops listening and removes both registrations; the enabled
        // flags keep their last values.
        accessibilityHost.listening = false;
        accessibilityManager.removeAccessibilityStateChangeListener(this);
        accessibilityManager.removeTouchExplorationStateChangeListener(this);
    }
}
