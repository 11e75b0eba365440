/*
 * Immutable log entry: a LoadStatus plus nullable id, slot, size, timestamp and details text.
 */
package at.syrodor.models.debug

data class LoggerItem(
    val id: String?,
    val time: Long,
    val currentAdSize: String?,
    val renderSlotName: String?,
    val loadStatus: LoadStatus,
    val timeStamp: String?,
    val detailsLog: String?,
    val isDebugEnabled: Boolean
)
