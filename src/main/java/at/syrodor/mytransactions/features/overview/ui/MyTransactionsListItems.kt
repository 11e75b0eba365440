/*
 * Adds the transactions overview's rows to a lazy list scope: an optional summary card, one item
 * per list entry with a divider after each entry but the last, then a pagination footer or an end
 * spacer. For each transaction, transactionsListItems checks its neighbours to see whether it
 * opens or closes a month group, and transactionRow turns those flags into padding. Item keys come
 * from list positions, so a row's key changes when entries before it are added or removed. Taps go
 * out through the two callbacks: a transaction's details url, and a retry of the failed page.
 */
package at.syrodor.mytransactions.features.overview.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import at.syrodor.R
import at.syrodor.models.mytransactions.TransactionsSummary
import coil3.compose.AsyncImage
import unnamed.ConversationViewModel2
import unnamed.PaginationError
import unnamed.SectionHeader
import unnamed.TransactionItem
import unnamed.TransactionListItem

/**
 * The items of the transactions overview list: the summary card, the month headers and
 * transactions with dividers between them, and the footer or an end spacer.
 */
fun transactionsListItems(
    intRef: TransactionsSummary?,
    list: List<TransactionListItem>,
    footerItem: ConversationViewModel2?,
    lambda: (String?) -> Unit,
    lambda2: () -> Unit,
    composeContainerScope: LazyListScope,
) {
    // Without a summary, the list starts straight with its first entry.
    if (intRef != null) {
        composeContainerScope.item(key = "summaryCard") { summaryCard(intRef) }
    }
    val iteratorWithIndex =
        list.withIndex().iterator()
    while (iteratorWithIndex.hasNext()) {
        val (i, value) = iteratorWithIndex.next()
        // This means last in the whole list, not in the month group; it decides both the final
        // transaction's group end and the missing divider.
        val isLast = i == list.size - 1
        if (value is SectionHeader) {
            composeContainerScope.item(key = "monthHeader_$i") { monthHeader(value.title) }
        } else if (value is TransactionItem) {
            // With [header, tx, tx, header, tx], index 1 is first because index 0 is a header,
            // index 2 is last because index 3 is a header, and index 4 is last as the list's end;
            // past the end getOrNull yields null, which is no header.
            val isFirstInGroup = i == 0 || list.getOrNull(
                i - 1
            ) is SectionHeader
            val isLastInGroup = isLast || list.getOrNull(
                i + 1
            ) is SectionHeader
            composeContainerScope.item(key = "transaction_$i") { transactionRow(value, isFirstInGroup, isLastInGroup, lambda) }
        } else {
            // An entry of any other type stops the whole list from being built.
            throw NoWhenBranchMatchedException()
        }
        // Dividers follow headers too, so five entries get four dividers.
        if (!isLast) {
            composeContainerScope.item(key = "divider_$i") { HorizontalDivider() }
        }
    }
    // Only one of footer and end spacer is ever added.
    if (footerItem != null) {
        composeContainerScope.item(key = footerItem.name) { paginationFooter(footerItem, lambda2) }
    } else {
        composeContainerScope.item(key = "spacer_end_of_list") { Spacer(Modifier.height(16.dp)) }
    }
}

/** The sum of the sold transactions, under the year when the summary names one (the list's answer names none). */
@Composable
private fun summaryCard(summary: TransactionsSummary) {
    // A missing count reads as 0 and a missing sum as empty text, so the card still shows.
    val sum = stringResource(R.string.mytransactions_overview_summary, (summary.totalTransactions ?: 0).toString(), summary.totalSum ?: "")
    Text(
        summary.year?.let { "$it: $sum" } ?: sum,
        Modifier.fillMaxWidth().padding(16.dp),
        style = MaterialTheme.typography.titleMedium,
    )
}

@Composable
private fun monthHeader(title: String) {
    Text(title, Modifier.fillMaxWidth().padding(16.dp, 16.dp, 16.dp, 4.dp), style = MaterialTheme.typography.titleSmall)
}

/** A transaction: its ad's image, title and price and its state line; a tap opens its details. */
@Composable
private fun transactionRow(item: TransactionItem, isFirstInGroup: Boolean, isLastInGroup: Boolean, onClick: (String?) -> Unit) {
    val transaction = item.transaction
    // A group's first row gets 12dp instead of 8dp on top, its last row 12dp instead of 8dp below.
    Row(
        Modifier.fillMaxWidth().clickable { onClick(transaction.detailsUrl) }
            .padding(16.dp, if (isFirstInGroup) 12.dp else 8.dp, 16.dp, if (isLastInGroup) 12.dp else 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AsyncImage(transaction.adImageUrl, contentDescription = null, modifier = Modifier.size(56.dp))
        Column(Modifier.padding(start = 12.dp)) {
            Text(transaction.adTitle, style = MaterialTheme.typography.bodyLarge)
            Text(transaction.adPrice, style = MaterialTheme.typography.bodyMedium)
            // The state line is left out when it or its text is missing.
            item.stateLine?.text?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
        }
    }
}

/** The list's end while pages come: a failed page offers to load it again, else a page is loading. */
@Composable
private fun paginationFooter(state: ConversationViewModel2, onLoadMore: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // Any other footer state shows a spinner; the retry button only calls back and changes no
        // state here.
        if (state is PaginationError) {
            Text(stringResource(R.string.mytransactions_overview_page_error))
            TextButton(onClick = onLoadMore) { Text(stringResource(R.string.retry)) }
        } else {
            CircularProgressIndicator()
        }
    }
}
