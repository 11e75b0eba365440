/*
 * Holds a follow toggle's title, state and optional follow/unfollow actions.
 */
package unnamed

data class FollowSellerToggleState(
    val actionTitle: String,
    val isFollowing: Boolean,
    val onFollowAction: CreateSearchAgentActionModel?,
    val onUnfollowAction: DeleteSearchAgentActionModel?
)
