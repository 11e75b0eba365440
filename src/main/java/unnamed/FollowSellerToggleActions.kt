/*
 * Turns the seller card's follow toggle into at most one widget action for onAction. While
 * following, the unfollow target's title, delete URL and tagging data become an unfollow action.
 * Otherwise, the follow target becomes a follow action only when the mapper makes it a search
 * agent creation.
 */
package unnamed

import at.syrodor.widgets.ui.renderer.WidgetActionMapper
import at.syrodor.widgets.ui.renderer.WidgetNavigationAction
import at.syrodor.widgets.ui.renderer.WidgetUiAction

/**
 * The seller card's follow toggle: sends the unfollow action when following, else the follow
 * action when the follow target creates a search agent.
 */
fun dispatchFollowSellerToggle(toggleState: FollowSellerToggleState?, widget: SellerProfileWidget, onAction: (Any?) -> Any?) {
    var result: Any? = null
    val sellerName = widget.sellerName
    if (toggleState != null) {
        if (toggleState.isFollowing) {
            val unfollowAction = toggleState.onUnfollowAction
            if (unfollowAction != null) {
                val title = unfollowAction.title
                val deleteUrl = unfollowAction.deleteUrl
                val taggingData = unfollowAction.taggingData
                // The widget's seller name travels with the unfollow action.
                result = WidgetUiAction.UnfollowSellerAction(title, deleteUrl, taggingData, true, sellerName)
            }
        } else {
            val followAction = toggleState.onFollowAction
            val action: WidgetNavigationAction? = if (followAction != null) {
                WidgetActionMapper.toNavigationAction(followAction)
            } else {
                null
            }
            // Any other navigation action kind is dropped, so such a follow target sends nothing.
            val agent: WidgetNavigationAction.CreateSearchAgent? =
                if (action is WidgetNavigationAction.CreateSearchAgent) action else null
            if (agent != null) {
                result = WidgetUiAction.FollowSellerAction(agent)
            }
        }
    }
    // A null toggle state, a missing target or a non-agent action leaves result null, and onAction
    // is not called.
    if (result != null) {
        onAction.invoke(result)
    }
}
