/*
 * Holds the overview screen's state in a MutableStateFlow, with one tab state for buyer and one
 * for seller. updateItems appends a further page to a tab that is already loaded, and clearItems
 * marks that tab's pagination as failed. A tab in any other state is left unchanged. The companion
 * builds a tab's content from its filters, summary and first page. appendItems turns transactions
 * into one flat list, adding a section header wherever the section title changes, and it continues
 * across pages from the last transaction already listed.
 */
package at.syrodor.mytransactions.features.overview

import at.syrodor.models.mytransactions.Filter
import at.syrodor.models.mytransactions.TransactionsSummary
import at.syrodor.mytransactions.features.overview.state.MyTransactionsOverviewScreenState.ScreenType
import at.syrodor.mytransactions.features.shared.ui.TransactionStateIcon
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import unnamed.EmptyTabState
import unnamed.FilterActionFactory
import unnamed.FilterMenuItem
import unnamed.FiltersModel
import unnamed.MyTransactionsOverviewState
import unnamed.MyTransactionsOverviewStateHolder
import unnamed.PaginationError
import unnamed.SectionHeader
import unnamed.StateLine
import unnamed.TabContent
import unnamed.TabLoaded
import unnamed.TransactionItem
import unnamed.TransactionListItem
import unnamed.TransactionModel

class MyTransactionsOverviewStateStore : MyTransactionsOverviewStateHolder {

    /**
     * The first state has the selected tab loading, buyer selected, and both tabs at
     * EmptyTabState.DEFAULT.
     */
    override val state = MutableStateFlow(
        MyTransactionsOverviewState(true, ScreenType.BUYER, EmptyTabState.DEFAULT, EmptyTabState.DEFAULT)
    )

    fun updateItems(screenType: ScreenType, items: ArrayList<TransactionModel>) {
        // update can rerun this lambda if another update lands first, so it only derives the new
        // state from oldState.
        state.update { oldState ->
            val tabState = when (screenType) {
                ScreenType.BUYER -> oldState.buyerTabState
                ScreenType.SELLER -> oldState.sellerTabState
            }
            // A page that arrives for a tab that is not TabLoaded is dropped, because the state is
            // returned as it was.
            when (tabState) {
                is TabLoaded -> {
                    val tabContent = tabState.content
                    // The page is appended to the existing list and the pagination state is reset
                    // to null; copy keeps the filters and summary.
                    val newTabContent = tabContent.copy(
                        paginationState = null,
                        transactions = appendItems(items, tabContent.transactions),
                    )
                    val newState = TabLoaded(newTabContent)
                    // Only the affected tab is replaced. The loading flag, the selected tab and
                    // the other tab carry over.
                    when (screenType) {
                        ScreenType.BUYER -> MyTransactionsOverviewState(
                            oldState.selectedTabLoading, oldState.selectedTab, newState, oldState.sellerTabState
                        )
                        ScreenType.SELLER -> MyTransactionsOverviewState(
                            oldState.selectedTabLoading, oldState.selectedTab, oldState.buyerTabState, newState
                        )
                    }
                }
                else -> oldState
            }
        }
    }

    /**
     * The transactions stay as they are; only the tab's pagination state becomes
     * PaginationError.INSTANCE, and only when the tab is loaded.
     */
    fun clearItems(screenType: ScreenType) {
        state.update { oldState ->
            val tabState = when (screenType) {
                ScreenType.BUYER -> oldState.buyerTabState
                ScreenType.SELLER -> oldState.sellerTabState
            }
            when (tabState) {
                is TabLoaded -> {
                    val tabContent = tabState.content
                    val newTabContent = tabContent.copy(
                        paginationState = PaginationError.INSTANCE,
                    )
                    val newState = TabLoaded(newTabContent)
                    when (screenType) {
                        ScreenType.BUYER -> MyTransactionsOverviewState(
                            oldState.selectedTabLoading, oldState.selectedTab, newState, oldState.sellerTabState
                        )
                        ScreenType.SELLER -> MyTransactionsOverviewState(
                            oldState.selectedTabLoading, oldState.selectedTab, oldState.buyerTabState, newState
                        )
                    }
                }
                else -> oldState
            }
        }
    }

    companion object {

        /**
         * Builds a freshly loaded tab. hasFilters needs both filter lists to be non-empty, and a
         * missing selection gives an empty label. The status filter counts as active only when a
         * selected status has an id other than "ALL".
         */
        fun createState(
            screenType: ScreenType,
            filterModel: FiltersModel,
            summary: TransactionsSummary?,
            items: ArrayList<TransactionModel>,
        ) : TabContent{
            // The element type is not checked at runtime, so a list holding other types would fail
            // only later, when its elements are read as Filter.
            @Suppress("UNCHECKED_CAST")
            val timeFilters = filterModel.timeFilter as ArrayList<Filter>
            @Suppress("UNCHECKED_CAST")
            val statusFilters = filterModel.statusFilter as ArrayList<Filter>
            // Falls back to the first option when none is selected, and gives null for an empty
            // list.
            val selectedYearFilter: Filter? = findSelected(timeFilters)
            val selectedStatusFilter = findSelected(statusFilters)
            return TabContent(
                hasFilters = timeFilters.isNotEmpty() && statusFilters.isNotEmpty(),
                selectedYearFilterLabel = selectedYearFilter?.description ?: "",
                yearFilterMenuItems = timeFilters.mapFilterOptions(
                    FilterActionFactory(screenType, 0)
                ),
                selectedStatusFilterLabel = selectedStatusFilter?.description ?: "",
                statusFilterMenuItems = statusFilters.mapFilterOptions(
                    FilterActionFactory(screenType, 1)
                ),
                isStatusFilterActive = statusFilters.any { it.selected && it.id != "ALL" },
                transactionsSummary = summary,
                transactions = appendItems(items, emptyList()),
                paginationState = null
            )
        }

        /**
         * For example, old items ending in a transaction titled "A" plus new titles "A", "A", "B"
         * add one header, "B", before the third item. An empty title never gets a header but still
         * becomes the current title, so "A", "", "A" yields a header "A" twice.
         */
        fun appendItems(
            newItems: ArrayList<TransactionModel>,
            oldItems: List<TransactionListItem>,
        ): List<TransactionListItem> {
            // Trailing section headers are skipped. With no transaction yet, this is null, so the
            // first non-empty title always gets a header.
            val lastSectionTitle = oldItems
                .lastOrNull { it is TransactionItem }
                ?.let { (it as TransactionItem).transaction.sectionTitle }

            return buildList {
                addAll(oldItems)
                var sectionTitle = lastSectionTitle

                newItems.forEach { transaction ->

                    val txSectionTitle = transaction.sectionTitle

                    if (txSectionTitle.isNotEmpty() && txSectionTitle != sectionTitle) {
                        add(
                            SectionHeader(txSectionTitle)
                        )
                    }

                    val buyerPurchaseInfo = transaction.buyerProtectionPlus
                    val currentTransactionState = transaction.currentTransactionState

                    // Buyer protection plus wins over the current state. Otherwise the icon comes
                    // from the state's type, and there is no state line when fromType finds no
                    // icon.
                    val stateLine = when {
                        buyerPurchaseInfo != null ->
                            StateLine(
                                icon = TransactionStateIcon.BUYER_PROTECTION_PLUS,
                                text = buyerPurchaseInfo.label
                            )

                        else -> TransactionStateIcon
                            .fromType(currentTransactionState.type)
                            ?.let {
                                StateLine(
                                    icon = it,
                                    text = currentTransactionState.description
                                )
                            }
                    }

                    add(
                        TransactionItem(
                            transaction = transaction,
                            stateLine = stateLine
                        )
                    )
                    sectionTitle = txSectionTitle
                }
            }
        }

        private fun findSelected(options: ArrayList<Filter>): Filter? =
            options.firstOrNull { it.selected } ?: options.firstOrNull()

        /**
         * The selected option, or the first one when none is flagged, gets DismissMenu and
         * selected = true; every other option gets the factory's action. Because the match uses
         * ==, any option equal to the selected one is treated the same way.
         */
        private fun ArrayList<Filter>.mapFilterOptions(
            actionFactory: (Filter) -> MyTransactionsOverviewViewModel.Action.FilterDropdownMenu,
        ): List<FilterMenuItem> {
            val selected = findSelected(this)
            return map { option ->
                FilterMenuItem(
                    action = if (option == selected) {
                        MyTransactionsOverviewViewModel.Action.FilterDropdownMenu.DismissMenu
                    } else {
                        actionFactory(option)
                    },
                    label = option.description,
                    selected = option == selected
                )
            }
        }
    }
}
