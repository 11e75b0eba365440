package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Whether the user follows a seller, with the actions that follow (create a search agent for the
 * seller's ads) and unfollow (delete it).
 */
@Serializable
@SerialName("at.syrodor.dto.common.widget.FollowSellerToggleDto")
data class FollowSellerToggleDto(
    val isFollowing: Boolean,
    val onFollowAction: CreateSearchAgentActionDto?,
    val onUnfollowAction: DeleteSearchAgentActionDto?,
)
