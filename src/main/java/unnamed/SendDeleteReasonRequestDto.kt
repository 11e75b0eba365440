/*
 * Serializable request body: an optional delete reason and description, plus an animation flag.
 */
package unnamed

@kotlinx.serialization.Serializable
public data class SendDeleteReasonRequestDto(
    public val deleteReasonId: Int?,
    public val description: String?,
    public val playAnimation: Boolean,
)
