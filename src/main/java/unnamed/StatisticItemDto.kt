/*
 * Serialisable record for one statistic row: an icon, its text and an optional suffix.
 */
package unnamed

@kotlinx.serialization.Serializable
public data class StatisticItemDto(
    public val icon: ImageDto,
    public val text: String,
    public val suffix: String?
) {

    public companion object
}
