/*
 * A click callback whose id picks the action. Id 0 re-applies the screen's current search query as
 * filters on its paging model, and any other id asks the screen's refresh helper to refresh.
 */
package unnamed

import android.view.View
import at.syrodor.tenant_profile.screens.LessorOverviewScreen

class LessorOverviewClickHandler(
    val screen: LessorOverviewScreen,
    val id: Int,
) : (View) -> Unit {
    override fun invoke(v: View) {
        when (id) {
            0 -> {
                LessorOverviewScreen.Companion
                screen.lessorViewExchangePagingFlowUseCaseModel.applyFilters(screen.searchQuery)
            }
            else -> screen.refreshHelper.refresh()
        }
    }
}
