/*
 * Compares image models. Two ImageRequest values match when context, cache key, headers and
 * transformation are equal and sizeHint and allowCrossfade are the same references. hashCode mixes
 * the same six fields, so equal requests hash alike.
 */
package unnamed

public object AsyncImageModelEqualityDelegate {
    fun equals(a: Any?, b: Any?): Boolean {
        // Identical references are always equal.
        if (a === b) return true
        // A mixed pair, one request and one other value, also falls back to ==.
        if (a !is ImageRequest || b !is ImageRequest) return a == b
        return a.context == b.context &&
            a.cacheKey == b.cacheKey &&
            a.headers == b.headers &&
            a.transformation == b.transformation &&
            a.sizeHint === b.sizeHint &&
            a.allowCrossfade === b.allowCrossfade
    }

    fun hashCode(a: Any?): Int {
        if (a !is ImageRequest) return a.hashCode()
        // 961 = 31 * 31: two slots contribute nothing to the hash
        var result = a.context.hashCode() * 31
        result = (a.cacheKey.hashCode() + result) * 961
        result = (a.headers.hashCode() + result) * 961
        result = (a.transformation.hashCode() + result) * 31
        result = (a.sizeHint.hashCode() + result) * 31
        return a.allowCrossfade.hashCode() + result
    }

    override fun toString() = "AsyncImageModelEqualityDelegate.Default"
}
