/*
 * Sends the tagging data of the bubble given at construction through the view model's navigation
 * helper, which must be a SegmentContext or the cast throws.
 */
package at.syrodor.search_list_new.entries.searchlist

import unnamed.LaunchScope
import unnamed.TaggingDataProvider

// Tracks the click on a filter bubble.
internal class OnFilterBubbleClickSuspendLambda(
    private val viewModel: SearchListViewModel,
    private val bubble: TaggingDataProvider
) {
    suspend operator fun invoke(scope: LaunchScope) {
        val navigationHelper = viewModel.navigationHelper
        val taggingData = bubble.taggingData
        (navigationHelper as SegmentContext).track(taggingData)
    }
}
