/*
 * Search history event asking for navigation to a URL within a vertical, with equality, hashing
 * and text over both values.
 */
package unnamed

class NavigateToSearch(
    val url: String,
    val verticalId: Int,
) : SearchHistoryEvent {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateToSearch) return false

        if (url != other.url) return false
        return verticalId == other.verticalId
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        // An Int hashes to its own value, so verticalId is added as is.
        result = 31 * result + verticalId.hashCode()
        return result
    }

    override fun toString(): String {
        return "NavigateToSearch(" +
            "url=$url, " +
            "verticalId=$verticalId" +
            ")"
    }
}
