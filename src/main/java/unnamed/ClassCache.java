/*
 * For each class, creates on first lookup a SoftCacheHolder whose cache is a SoftReference holding
 * null, so the cache starts empty.
 */
package unnamed;

import java.lang.ref.SoftReference;

public final class ClassCache extends ClassValue {
    @Override
    public final Object computeValue(Class type) {
        SoftCacheHolder holder = new SoftCacheHolder();
        holder.cache = new SoftReference<>(null);
        return holder;
    }
}
