/*
 * Collects the pager flow and submits each emitted value, and collectLatest cancels an unfinished
 * submission when a newer value arrives.
 */
package at.syrodor.tenant_profile.screens

import kotlinx.coroutines.flow.collectLatest
import unnamed.Flow2

internal suspend fun LessorOverviewScreen.setupLessorExchangePagerFlow(
    pagerFlow: Flow2
) {
    pagerFlow.collectLatest { pagingDataFlow ->
        submitLessorExchangePagingData(pagingDataFlow)
    }
}
