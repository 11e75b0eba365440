/*
 * Follows a seller from the profile's first card widget, passing its follow-toggle action's URLs
 * and tagging data to onFollowSeller as a search-agent creation.
 */
package at.syrodor.search_list_new.entries.sellerprofile

import at.syrodor.widgets.ui.renderer.WidgetNavigationAction
import unnamed.SellerProfileCardWidgetModel
import unnamed.SellerProfileModel

private suspend fun SellerProfileViewModel.onAction2(sellerProfile: SellerProfileModel) {
    // Nothing happens if the card, toggle or action is missing or the seller is already followed.
    sellerProfile.widgets
        .filterIsInstance<SellerProfileCardWidgetModel>()
        .firstOrNull()
        ?.followToggle
        ?.takeIf { !it.isFollowing }
        ?.action
        ?.let { activeAction ->
        onFollowSeller(
            navigationAction = WidgetNavigationAction.CreateSearchAgent(
                createUrl = activeAction.createUrl,
                taggingData = activeAction.taggingData,
                optionsUrl = activeAction.optionsUrl,
            ),
            isStopFollowing = false,
        )
    }
}
