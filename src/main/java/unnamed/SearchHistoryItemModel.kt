/*
 * Holds one saved search entry: its keyword, vertical, info and last-search text, time id, and
 * optional URLs for executing, dismissing and search-agent actions.
 */
package unnamed

data class SearchHistoryItemModel(
    val verticalId: Int,
    val keyword: String?,
    val infoText: String?,
    val lastSearch: String?,
    val timeId: String,
    val executeUrl: String?,
    val dismissUrl: String?,
    val searchAgentCreateUrl: String?,
    val searchAgentOptionsUrl: String?
) {

    // Hashing and printing list the keyword first, the vertical after the last search.
    override fun hashCode(): Int {
        // All nine properties feed the hash, the same ones the generated equals compares, so equal
        // items hash alike. Each null field adds 0, so a null keyword starts the result at 0.
        var result = keyword?.hashCode() ?: 0
        result = 31 * result + (infoText?.hashCode() ?: 0)
        result = 31 * result + (lastSearch?.hashCode() ?: 0)
        result = 31 * result + verticalId
        result = 31 * result + timeId.hashCode()
        result = 31 * result + (executeUrl?.hashCode() ?: 0)
        result = 31 * result + (dismissUrl?.hashCode() ?: 0)
        result = 31 * result + (searchAgentCreateUrl?.hashCode() ?: 0)
        result = 31 * result + (searchAgentOptionsUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SearchHistoryItemModel(keyword=$keyword, infoText=$infoText, lastSearch=$lastSearch" +
            ", verticalId=$verticalId, timeId=$timeId, executeUrl=$executeUrl, dismissUrl=$dismissUrl" +
            ", searchAgentCreateUrl=$searchAgentCreateUrl, searchAgentOptionsUrl=$searchAgentOptionsUrl)"
    }
}
