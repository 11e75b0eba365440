/*
 * Optional ad metadata, validated once at construction.
 */
package unnamed

data class AdProperties(
    val title: String?,
    val durationInSeconds: Int?,
    val isMuted: Boolean?,
    val campaignId: String?,
    val creativeId: String?,
) {
    init {
        // Null and 0 pass; -1 throws IllegalArgumentException with this message.
        require(durationInSeconds == null || durationInSeconds >= 0) {
            "Duration should not be negative"
        }
    }
}
