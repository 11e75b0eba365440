package unnamed

/**
 * The search history repository's bulk delete result mapper: the ids that the server could not
 * delete, none when the response names none.
 */
class SearchHistoryBulkDeleteMapper : ValueListener {
    override fun transform(item: Any): Any =
        SearchHistoryBulkDeleteResultModel((item as SearchHistoryBulkDeleteResponseDto).failedIds.orEmpty())
}
