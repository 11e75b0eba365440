/*
 * Scales a size value held by an object behind a weak reference, using a factor read from request
 * extras, and listens to activity lifecycle while the scaling is active. registerCacheScaling
 * registers this instance with the Application and multiplies the current value by the factor.
 * unregisterCacheScaling unregisters it and writes the current value back through setValue. The
 * first activity start after registration calls unregisterCacheScaling. When the factor is exactly
 * 1.0, both methods return at once and nothing is registered.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class CacheSizeLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Its items field holds a WeakReference. When that referent has been cleared, the snapshot is
     * disposed instead of a value being updated.
     */
    public final FlagSnapshot cacheRef;
    public final double scale;

    /**
     * The scale is read once, from the loader options' default extras under
     * backgroundSizeScaleKey. A stored value must be a Number for the cast to pass.
     */
    public CacheSizeLifecycleCallbacks(FlagSnapshot flagSnapshot, coil3.a aVar) {
        this.cacheRef = flagSnapshot;
        LoaderOptions options = aVar.a_6;
        ExtrasKey defaultKey = LoaderExtraKeys.defaultKey;
        RequestExtras extras = options.defaults.extras;
        ExtrasKey scaleKey = LoaderExtraKeys.backgroundSizeScaleKey;
        Object value = extras.entries.get(scaleKey);
        // Falls back to 1.0 (no scaling) when the option is not set
        this.scale = ((Number) (value == null ? Double.valueOf(1.0) : value)).doubleValue();
    }

    public final void registerCacheScaling(Context context) {
        coil3.a aVar;
        SynchronizedStateUpdater synchronizedStateUpdaterD;
        double d = this.scale;
        // The comparison is exact, so any other factor, even 0.9999, goes on to register and
        // rescale.
        if (d == 1.0d) {
            return;
        }
        Context applicationContext = context.getApplicationContext();
        // getClass() throws NullPointerException when there is no application context. The cast
        // below requires that context to be an Application.
        applicationContext.getClass();
        ((Application) applicationContext).registerActivityLifecycleCallbacks(this);
        WeakReference weakReference = (WeakReference)this.cacheRef.items;
        aVar = (coil3.a)weakReference.get();
        if (aVar == null) {
            this.cacheRef.dispose();
        } else if ((synchronizedStateUpdaterD = aVar.d()) != null) {
            long value;
            final Object object = synchronizedStateUpdaterD.lock;
            // The current value is read under the updater's lock, and setValue is called after the
            // lock is released.
            synchronized (object) {
                value = synchronizedStateUpdaterD.stateHolder.value;
            }
            // The conversion back to long truncates toward zero. For example, scale 0.5 on 300
            // gives 150, and 0.5 on 3 gives 1.
            synchronizedStateUpdaterD.setValue((long) (d * value));
        }
    }

    public final void unregisterCacheScaling(Context context) {
        coil3.a aVar;
        // This mirrors the early return in registerCacheScaling, so with scale 1.0 nothing is
        // unregistered or rewritten.
        if (this.scale == 1.0d) {
            return;
        }
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        ((Application) applicationContext).unregisterActivityLifecycleCallbacks(this);
        aVar = (coil3.a)((WeakReference)this.cacheRef.items).get();
        if (aVar == null) {
            this.cacheRef.dispose();
        } else {
            SynchronizedStateUpdater synchronizedStateUpdaterD = aVar.d();
            if (synchronizedStateUpdaterD != null) {
                long value2;
                final Object object = synchronizedStateUpdaterD.lock;
                synchronized (object) {
                    value2 = synchronizedStateUpdaterD.stateHolder.value;
                }
                synchronizedStateUpdaterD.setValue(value2);
            }
        }
    }

    @Override // android.app.Application$ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application$ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override // android.app.Application$ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
    }

    @Override // android.app.Application$ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
    }

    @Override // android.app.Application$ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application$ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        // Any activity start while this instance is registered undoes the registration. Later
        // starts no longer reach here until registerCacheScaling runs again.
        unregisterCacheScaling(activity);
    }

    @Override // android.app.Application$ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
    }
}
