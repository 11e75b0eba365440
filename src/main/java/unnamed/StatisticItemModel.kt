/*
 * One statistic entry: an icon, its text and an optional suffix.
 */
package unnamed

data class StatisticItemModel(val icon: ImageModel, val text: String, val suffix: String?)
