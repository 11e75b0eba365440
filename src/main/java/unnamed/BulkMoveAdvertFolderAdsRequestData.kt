package unnamed

/**
 * Moves saved ads into another folder: the ids of the folder items are put to
 * [bulkMoveAdvertFolderAdsLink], whose "$newFolderId" path segment names [targetFolderId].
 */
data class BulkMoveAdvertFolderAdsRequestData(
    val sourceFolderItemIdList: List<Long>,
    val bulkMoveAdvertFolderAdsLink: String?,
    val targetFolderId: Long,
)
