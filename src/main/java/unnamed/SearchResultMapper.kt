/*
 * Converts a search-history response into a list model of history items. transform casts its
 * untyped input and maps each history entry to an item model. findValue looks up action URIs by
 * link id, once per entry for its own links and once for the response-level bulk-delete link.
 */
package unnamed

class SearchResultMapper : ItemTransformer {
    override fun transform(input: Any): SearchHistoryListModel {
        // An input of any other type makes this cast throw ClassCastException.
        val searchHistoryResultDto = input as SearchHistoryResponseDto
        // A null searches list produces an empty item list through orEmpty rather than a null.
        val valueOrEmpty = searchHistoryResultDto.searches?.map { searchHistoryItemDto ->
            val keyword = searchHistoryItemDto.keyword
            val contextLinkList = searchHistoryItemDto.contextLinkList
            val infoText = searchHistoryItemDto.infoText
            val lastSearch = searchHistoryItemDto.lastSearch
            // A missing verticalId becomes 0; the other fields are passed through unchanged,
            // including nulls.
            val verticalId = searchHistoryItemDto.verticalId ?: 0
            val timeId = searchHistoryItemDto.timeId
            // Each lookup returns null when the entry has no link list or no link with that id.
            // For example, a list holding only a "dismiss" link yields a null executeUrl.
            val executeUri = findValue("execute", contextLinkList)
            val dismissUri = findValue("dismiss", contextLinkList)
            val searchAgentCreateUri = findValue("searchAgentCreateLink", contextLinkList)
            val searchAgentOptionsUri = findValue("searchAgentOptionsLink", contextLinkList)
            SearchHistoryItemModel(
                verticalId = verticalId,
                keyword = keyword,
                infoText = infoText,
                lastSearch = lastSearch,
                timeId = timeId,
                executeUrl = executeUri,
                dismissUrl = dismissUri,
                searchAgentCreateUrl = searchAgentCreateUri,
                searchAgentOptionsUrl = searchAgentOptionsUri
            )
        }.orEmpty()
        // The bulk-delete URI comes from the response's own link list, not from any entry's, and
        // may be null.
        val bulkDeleteUri = findValue("bulkDeleteSearchHistory", searchHistoryResultDto.contextLinkList)
        return SearchHistoryListModel(valueOrEmpty, bulkDeleteUri)
    }

    private fun findValue(id: String, contextLinkDtoList: List<ContextLinkDto>?): String? {
        // find returns the first link whose id matches, so among duplicate ids the earliest one
        // wins.
        return contextLinkDtoList?.find { it.id == id }?.uri
    }
}
