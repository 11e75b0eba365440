/*
 * Model loader that maps each url model to one cached instance and pairs it with an HttpFetcher.
 * The fetcher's timeout is read from the request options under the TIMEOUT option.
 */
package unnamed;

import java.util.ArrayDeque;

public final class HttpUrlModelLoader implements ResourceLoader {
    public static final ConfigOption TIMEOUT;
    public final BufferPool cache;

    static {
        // The option is built from the number 2500 and its key string.
        ConfigOption of = ConfigOption.of(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");
        TIMEOUT = of;
    }

    public HttpUrlModelLoader(BufferPool concurrentMap) {
        cache = concurrentMap;
    }

    @Override
    public final ActionRequest load(Object model, int width, int height, UploadProgress options) {
        ModelClass url = (ModelClass) model;
        BufferPool c = cache;
        // The lookup key is offered back to the shared keyPool right after the get, under a lock
        // because the pool is shared.
        CacheKey cacheKey = CacheKey.create(0, 0, url);
        Object object = ((CacheStore) c.store).get(cacheKey);
        ArrayDeque q = CacheKey.keyPool;
        synchronized (q) {
            q.offer(cacheKey);
        }
        ModelClass cached = (ModelClass) object;
        // On a miss, a fresh key is made because the lookup key is already back in the pool, and
        // the url is stored as its own value. Later equal urls are then swapped for this stored
        // instance.
        if (cached == null) {
            CacheKey newKey = CacheKey.create(0, 0, url);
            CacheStore keyCache = (CacheStore) c.store;
            keyCache.put(newKey, url);
        } else {
            url = cached;
        }
        Integer timeout = (Integer) options.get(HttpUrlModelLoader.TIMEOUT);
        return new ActionRequest(url, new HttpFetcher(url, timeout.intValue()));
    }

    @Override
    public final boolean canHandle(Object model) {
        ModelClass glideUrl = (ModelClass) model;
        // Returns true for any model that passes the ModelClass cast.
        return true;
    }
}
