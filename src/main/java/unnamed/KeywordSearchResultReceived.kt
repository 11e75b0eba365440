/*
 * Search event carrying a filter id, a search term, query parameters as name-to-values lists and a
 * base URL flag, compared by value across all four.
 */
package unnamed

class KeywordSearchResultReceived(val filterId: String, val searchTerm: String,
        val queryParameters: Map<String, List<String>>, val useBaseUrl: Boolean) : SearchEvent {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is KeywordSearchResultReceived) {
            return false
        }
        val keywordSearchResultReceived: KeywordSearchResultReceived = other
        if (filterId != keywordSearchResultReceived.filterId) {
            return false
        }
        // Map equality is by content, so the same keys mapped to equal lists match whatever the
        // map type or entry order; order inside each list still counts.
        if (queryParameters != keywordSearchResultReceived.queryParameters) {
            return false
        }
        if (useBaseUrl != keywordSearchResultReceived.useBaseUrl) {
            return false
        }
        if (searchTerm != keywordSearchResultReceived.searchTerm) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Fields fold in the order filterId, queryParameters, useBaseUrl, searchTerm, which
        // differs from constructor order; toString uses the same order.
        val result: Int = filterId.hashCode()
        var tmp: Int = result
        tmp = tmp * 31 + queryParameters.hashCode()
        tmp = tmp * 31 + useBaseUrl.hashCode()
        tmp = tmp * 31 + searchTerm.hashCode()
        return tmp
    }

    override fun toString(): String {
        return "KeywordSearchResultReceived(filterId=" + filterId + ", queryParameters=" + queryParameters + ", useBaseUrl=" + useBaseUrl + ", searchTerm=" + searchTerm + ")"
    }
}
