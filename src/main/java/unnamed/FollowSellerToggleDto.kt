package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class FollowSellerToggleDto(
    val isFollowing: Boolean,
    val onFollowAction: SaveSearchAgentActionDto?,
    val onUnfollowAction: DeleteSearchAgentActionDto?,
)
