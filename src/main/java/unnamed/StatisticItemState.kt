/*
 * Immutable value holding one statistic's icon, text and optional suffix.
 */
package unnamed

data class StatisticItemState(
    val icon: ImageConfig,
    val text: String,
    val suffix: String?
)
