/*
 * Factory whose type picks both the cache size and the fetcher it builds. Type 1 gets an LruCache
 * of 100 and every other type 500. Type 0 builds a CachedFetcher and every other type a
 * StreamDataFetcher, and each fetcher shares this factory's single cache.
 */
package unnamed;

import java.io.InputStream;
import java.util.Objects;

public final class DataFetcherFactory implements DataFactory {
    public final LruCache cache;
    public final int type;

    public DataFetcherFactory(int i) {
        this.type = i;
        switch (i) {
            case 1:
                this.cache = new LruCache(100L);
                return;
            default:
                this.cache = new LruCache(500L);
                return;
        }
    }

    @Override
    public final DataFetcher create(MapHolder mapHolder) {
        int i = this.type;
        LruCache lruCache = this.cache;
        switch (i) {
            case 0:
                return new CachedFetcher(lruCache);
            default:
                return new StreamDataFetcher(5, Objects.requireNonNull(mapHolder.build(ModelClass.class, InputStream.class)), lruCache);
        }
    }
}
