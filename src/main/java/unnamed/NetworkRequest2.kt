/*
 * Request value whose equality covers url, method, headers and extras; toString always prints
 * body=null.
 */
package unnamed

class NetworkRequest2(
    val url: String,
    val method: String,
    val headers: RequestHeaders,
    val extras: RequestExtras
) {

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is NetworkRequest2) {
                if (url == other.url && method == other.method && headers == other.headers && extras == other.extras) {
                    return true
                }
            }
            return false
        }
        return true
    }

    /**
     * Hashes headers.values and extras.values, so it agrees with equals only while equal headers
     * and extras also have equal values.
     */
    override fun hashCode(): Int {
        val hash = HashUtils.addValue(HashUtils.addString(url.hashCode() * 31, method, 31), 961, headers.values)
        return extras.values.hashCode() + hash
    }

    override fun toString(): String {
        return "NetworkRequest(url=$url, method=$method, headers=$headers, body=null, extras=$extras)"
    }
}
