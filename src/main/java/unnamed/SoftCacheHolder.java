/*
 * Volatile slot for a soft reference, whose referent the garbage collector may clear under memory
 * pressure.
 */
package unnamed;

import java.lang.ref.SoftReference;

public final class SoftCacheHolder
{
    public volatile SoftReference reference;
}
