/*
 * Maps each item of the incoming paging data through toListItem and adds a separator lambda that
 * delegates to separatorBetween, then passes the result to pagingDiffer.
 */
package at.syrodor.tenant_profile.screens

import androidx.paging.TerminalSeparatorType
import androidx.paging.e
import androidx.paging.f
import unnamed.PagingDataFlow

internal suspend fun LessorOverviewScreen.submitLessorExchangePagingData(
    pagingDataFlow: PagingDataFlow
) {
    pagingDiffer.h(
        pagingDataFlow
            .f { it.toListItem() }
            .e(TerminalSeparatorType.FULLY_COMPLETE) { before, after ->
                separatorBetween(before, after)
            }
    )
}
