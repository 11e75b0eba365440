package unnamed

import at.syrodor.models.common.ErrorMessage

/**
 * The states of a bulk delete of favourite folders: [BulkDeleteLoading] while the request runs,
 * [BulkDeleteResult] with the failed count and the deleted folders, [BulkDeleteError] on failure.
 */
abstract class BulkDeleteFoldersResult

/** The request for [count] folders is running. */
class BulkDeleteLoading(val count: Int) : BulkDeleteFoldersResult()

/** The request failed as a whole. */
class BulkDeleteError(val error: ErrorMessage) : BulkDeleteFoldersResult()
