package unnamed

/**
 * The seller card's follow toggle as the widget models carry it: whether the user follows the
 * seller, the action that follows (creates a search agent for the seller's ads) and the one that
 * unfollows (deletes it). Either action may be absent.
 */
data class FollowToggleModel(
    val isFollowing: Boolean,
    val createAction: CreateSearchAgentActionModel?,
    val deleteAction: DeleteSearchAgentActionModel?,
)
