/*
 * Sends the tagging data passed at construction through the view model's navigation helper; the
 * helper must be a SegmentContext, otherwise the cast throws ClassCastException.
 */
package at.syrodor.search_list_new.entries.searchlist

import unnamed.LaunchScope
import unnamed.TaggingData

// Tracks the click on the filter button.
internal class OnFilterButtonClickSuspendLambda(
    private val viewModel: SearchListViewModel,
    private val taggingData: TaggingData
) {
    suspend operator fun invoke(scope: LaunchScope) {
        val navigationHelper = viewModel.navigationHelper
        (navigationHelper as SegmentContext).track(taggingData)
    }
}
