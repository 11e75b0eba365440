/*
 * Holds a list of failed ids whose element type is left open.
 */
package unnamed

internal data class SearchHistoryBulkDeleteResultModel(val failedIds: List<*>)
