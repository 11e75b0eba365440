/*
 * Bundles a request, a header list and a callback into one immutable value, and rejects null for
 * any of the three at construction.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ActionRequest {
    public final CacheKey2 request;
    public final List headers;
    public final RequestCallback callback;

    /**
     * Supplies an empty header list, so callers without headers still get a non-null list.
     */
    public ActionRequest(CacheKey2 request, RequestCallback callback) {
        this(request, Collections.emptyList(), callback);
    }

    public ActionRequest(CacheKey2 request, List headers, RequestCallback callback) {
        ArgumentChecks.checkNotNull(request, "Argument must not be null");
        this.request = request;
        ArgumentChecks.checkNotNull(headers, "Argument must not be null");
        this.headers = headers;
        ArgumentChecks.checkNotNull(callback, "Argument must not be null");
        this.callback = callback;
    }
}
