package unnamed

/**
 *  Request data for deleting advert folders.
 *  @param url which url is used for this call
 *  @param foldersToDeleteIds the ids of the folders which should be deleted
 */
data class BulkDeleteAdvertFoldersRequestData(
    val url: String?,
    val foldersToDeleteIds: List<Long>,
)
