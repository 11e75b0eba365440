/*
 * Holds a map from header names to lists of HeaderValue and lazily turns it into a read-only map
 * of comma-joined strings. getEntries builds that map once with double-checked locking and returns
 * the same object on later calls; equality and hash use only the source map, never the cache.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LazyHeaders implements SourceMap {
    public volatile Map cache;
    public final Map headers;

    public LazyHeaders(Map map) {
        // unmodifiableMap gives a read-only view, so later changes to the caller's map still show
        // through headers but not in a cache that is already built.
        this.headers = Collections.unmodifiableMap(map);
    }

    @Override 
    public final Map getEntries() {
        // The volatile cache plus a second null check under the lock means only one thread builds
        // the map and other threads see it fully constructed.
        if (this.cache == null) {
            synchronized (this) {
                if (this.cache == null) {
                    this.cache = Collections.unmodifiableMap(buildEntries());
                }
            }
        }
        return this.cache;
    }

    public final HashMap buildEntries() {
        HashMap hashMap = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) this.headers.entrySet()) {
            List<HeaderValue> list = (List) entry.getValue();
            StringBuilder sb = new StringBuilder();
            int size = list.size();
            for (int i = 0; i < size; i++) {
                String str = ((HeaderValue) list.get(i)).value;
                // Null and empty values are skipped, so no empty segments appear: values "a", "",
                // "b" give "a,b".
                if (!TextUtils.isEmpty(str)) {
                    if (sb.length() > 0) {
                        sb.append(',');
                    }
                    sb.append(str);
                }
            }
            String sb2 = sb.toString();
            // A name whose values are all null or empty is left out of the result entirely.
            if (!TextUtils.isEmpty(sb2)) {
                hashMap.put((String) entry.getKey(), sb2);
            }
        }
        return hashMap;
    }

    @Override 
    public final boolean equals(Object obj) {
        if (obj instanceof LazyHeaders) {
            return this.headers.equals(((LazyHeaders) obj).headers);
        }
        return false;
    }

    @Override 
    public final int hashCode() {
        return this.headers.hashCode();
    }

    public final String toString() {
        return "LazyHeaders{headers=" + this.headers + '}';
    }
}
