/*
 * Decides from a strategy code whether a Glide DataSource should be used. Code 0 accepts nothing,
 * code 1 accepts anything except disk-data and memory cache hits, and any other code accepts only
 * remote loads.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;

public final class CacheStrategy {
    public static final CacheStrategy NEVER = new CacheStrategy(0);
    public static final CacheStrategy NOT_LOCAL_CACHE = new CacheStrategy(1);
    public static final CacheStrategy REMOTE_ONLY = new CacheStrategy(2);
    public final int type;

    public CacheStrategy(int i) {
        type = i;
    }

    public final boolean shouldUse(DataSource dataSource) {
        switch (type) {
            case 0:
                return false;
            case 1:
                return dataSource != DataSource.DATA_DISK_CACHE && dataSource != DataSource.MEMORY_CACHE;
            // Every code other than 0 and 1, including negative ones and values from the public
            // constructor, lands here.
            default:
                return dataSource == DataSource.REMOTE;
        }
    }
}
