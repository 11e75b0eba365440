/*
 * Builds a PagingDataFlow over three placeholder items, with no-op UI and hint receivers, and
 * passes it to pagingDiffer in place of real exchange entries.
 */
package at.syrodor.tenant_profile.screens

import androidx.paging.m
import unnamed.ListSupplier2
import unnamed.PagingDataFlow
import unnamed.PagingSourceWrapper
import unnamed.PlaceholderItem

internal suspend fun LessorOverviewScreen.setUiAccordingToPagingFlowState() {
    // The same PlaceholderItem value is repeated, and the list length sets how many placeholders
    // there are.
    val placeholderItems = listOf(
        PlaceholderItem,
        PlaceholderItem,
        PlaceholderItem
    )


    pagingDiffer.h(
        PagingDataFlow(
            PagingSourceWrapper(m(placeholderItems), 4),
            PagingDataFlow.noopUiReceiver,
            PagingDataFlow.noopHintReceiver,
            ListSupplier2(5, placeholderItems)
        )
    )
}
