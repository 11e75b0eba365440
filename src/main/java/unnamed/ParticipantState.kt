/*
 * Holds a participant's display name, optional avatar URL and verification flag.
 */
package unnamed

public data class ParticipantState(
    public val name: String,
    public val avatarUrl: String?,
    public val isVerified: Boolean,
)
