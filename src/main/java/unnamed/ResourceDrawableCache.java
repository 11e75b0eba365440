/*
 * Keeps one process-wide instance that hands drawable lookups to a DrawableResourceManager.
 * getInstance creates it on first use through ensureInstance, which also installs a
 * ConstraintBinding as the manager's hooks; all static methods lock on the class, so creation
 * happens once.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public final class ResourceDrawableCache {
    public static final PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public static ResourceDrawableCache instance;
    public DrawableResourceManager resourceManager;

    public static synchronized ResourceDrawableCache getInstance() {
        ResourceDrawableCache resourceDrawableCache;
        // The synchronized method and this block take the same class monitor, so checking and
        // creating the instance cannot interleave with another caller.
        synchronized (ResourceDrawableCache.class) {
            if (instance == null) {
                ensureInstance();
            }
            resourceDrawableCache = instance;
        }
        return resourceDrawableCache;
    }

    public static synchronized PorterDuffColorFilter createColorFilter(int i, PorterDuff.Mode mode) {
        PorterDuffColorFilter f;
        synchronized (ResourceDrawableCache.class) {
            f = DrawableResourceManager.createTintFilter(i, mode);
        }
        return f;
    }

    public static synchronized void ensureInstance() {
        synchronized (ResourceDrawableCache.class) {
            if (instance == null) {
                ResourceDrawableCache resourceDrawableCache = new ResourceDrawableCache();
                // instance is set before resourceManager is filled in; callers that go through
                // getInstance wait on the class lock and so see both fields set.
                instance = resourceDrawableCache;
                resourceDrawableCache.resourceManager = DrawableResourceManager.getInstance();
                DrawableResourceManager manager = instance.resourceManager;
                ConstraintBinding constraintBinding = new ConstraintBinding(0);
                // The hooks are written while holding the manager's own lock in addition to the
                // class lock.
                synchronized (manager) {
                    manager.hooks = constraintBinding;
                }
            }
        }
    }

    /**
     * Lookups on one instance are serialized by its lock and delegated to the manager.
     */
    public final synchronized Drawable getDrawable(Context context, int i) {
        return this.resourceManager.getDrawable(context, i);
    }
}
