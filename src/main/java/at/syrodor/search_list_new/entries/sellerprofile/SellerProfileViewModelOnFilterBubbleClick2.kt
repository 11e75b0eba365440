/*
 * Records a filter-bubble click by tagging the bubble's tagging data.
 */
package at.syrodor.search_list_new.entries.sellerprofile

import unnamed.FilterBubble

private suspend fun SellerProfileViewModel.onFilterBubbleClick2(bubble: FilterBubble) {
    (taggingTracker as SellerProfileTaggerImpl).tagClick(bubble.taggingData)
}
