package at.syrodor.mytransactions.features.overview.ui

import unnamed.ComposeUiUtils
import unnamed.FooterItem
import unnamed.MonthHeaderItem
import unnamed.TransactionItem
import unnamed.TransactionListItem
import unnamed.TransactionsSummary
import unnamed.gq8
import unnamed.li7
import unnamed.ptb
import unnamed.r0
import unnamed.tl7

/**
 * The items of the transactions overview list: the summary card, the month headers and
 * transactions with dividers between them, and the footer or an end spacer.
 */
fun transactionsListItems(
    intRef: TransactionsSummary?,
    list: List<TransactionListItem>,
    footerItem: FooterItem?,
    lambda: (String) -> Unit,
    lambda2: () -> Unit,
    composeContainerScope: li7,
) {
    // The summary card is only emitted when a summary exists.
    if (intRef != null) {
        val summaryContent = tl7(intRef, 15)
        li7.U(composeContainerScope, "summaryCard", androidx.compose.runtime.internal.a(
            -85285008,
            true, summaryContent
        ), 2)
    }
    val iteratorWithIndex =
        list.withIndex().iterator()
    while (iteratorWithIndex.hasNext()) {
        val (i, value) = iteratorWithIndex.next()
        // The last item gets no divider after it.
        val isLast = i == list.size - 1
        if (value is MonthHeaderItem) {
            val headerContent = r0(value, 7)
            // Keys use the list index, so each key stays unique only while the list
            // order is stable.
            li7.X(composeContainerScope, "monthHeader_$i", androidx.compose.runtime.internal.a(
                -75809479,
                true, headerContent
            ))
        } else if (value is TransactionItem) {
            // A transaction starts a group when it is first in the list or follows a
            // month header.
            val isFirstInGroup = i == 0 || list.getOrNull(
                i - 1
            ) is MonthHeaderItem
            // It ends a group when it is last or the next item is a month header.
            val isLastInGroup = isLast || list.getOrNull(
                i + 1
            ) is MonthHeaderItem
            val transactionContent =
                androidx.compose.runtime.internal.a(
                    -643125866,
                    true,
                    gq8(
                        lambda,
                        value, isFirstInGroup, isLastInGroup
                    )
                )
            li7.U(composeContainerScope, "transaction_$i", transactionContent, 2)
        } else {
            // Items other than month headers and transactions are rejected.
            throw NoWhenBranchMatchedException()
        }
        if (!isLast) {
            li7.U(composeContainerScope, "divider_$i", ComposeUiUtils.divider, 2)
        }
    }
    // Without a footer an end spacer is added so the list still ends with padding.
    if (footerItem != null) {
        li7.U(composeContainerScope, footerItem.key, androidx.compose.runtime.internal.a(
            1780278745,
            true,
            ptb(18, footerItem, lambda2)
        ), 2)
    } else {
        li7.U(composeContainerScope, "spacer_end_of_list", ComposeUiUtils.endSpacer, 2)
    }
}
