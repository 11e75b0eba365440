/*
 * The result of a bulk delete, listing the ids of adverts that failed.
 */
package unnamed

public data class DeleteReasonsBulkDeleteResultModel(
  val failedAdIds: List<String>,
)
