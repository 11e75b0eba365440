/*
 * Builds the Compose pieces of the transactions overview: the top bar, the bought/sold tabs with a
 * loading bar, the year and status filter row, and the empty states of each tab. Each user gesture
 * becomes an Action passed to onAction, or a tab index passed to onSelect, so the caller's view
 * model owns all screen state. The only state kept here is each filter menu's open flag.
 * overviewTopBar returns a composable lambda instead of being composable itself, so the caller can
 * hand it on as a slot. Both empty states share one private layout that picks the message, button
 * text and click handler from the kind of state.
 */
package at.syrodor.mytransactions.features.overview.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import at.syrodor.R
import at.syrodor.mytransactions.features.overview.MyTransactionsOverviewViewModel.Action
import unnamed.AppBars
import unnamed.EmptyTransactionsState
import unnamed.FilterMenuItem
import unnamed.NoMatchingTransactions
import unnamed.NoTransactionsState

/** The overview's top bar: its title and the back arrow, which sends BackClick. */
@OptIn(ExperimentalMaterial3Api::class)
fun overviewTopBar(onAction: (Action) -> Unit): @Composable () -> Unit = {
    AppBars.appBar(
        title = { Text(stringResource(R.string.mytransactions_overview_title)) },
        navigationIcon = {
            IconButton(onClick = { onAction(Action.BackClick) }) {
                Icon(painterResource(R.drawable.ic_arrow_back_black_24), contentDescription = null)
            }
        },
        modifier = Modifier,
        actions = {},
        padding = PaddingValues(),
    )
}

/** The tabs of the bought and the sold transactions (in ScreenType's order), with a bar while the selected one loads. */
@Composable
fun transactionTabs(isLoading: Boolean, selectedIndex: Int, onSelect: (Int) -> Unit, modifier: Modifier) {
    // The Column stacks the progress bar directly under the tab row, so it appears attached to the
    // tabs.
    Column(modifier) {
        TabRow(selectedTabIndex = selectedIndex) {
            // The list's order fixes the tab indices: 0 is bought and 1 is sold. onSelect gets
            // that index, so reordering the list changes what each index means to the caller.
            listOf(R.string.mytransactions_overview_tab_bought, R.string.mytransactions_overview_tab_sold).forEachIndexed { index, title ->
                Tab(selected = index == selectedIndex, onClick = { onSelect(index) }, text = { Text(stringResource(title)) })
            }
        }
        // No progress value is passed, so the bar is indeterminate; it takes up height only while
        // isLoading is true.
        if (isLoading) LinearProgressIndicator(Modifier.fillMaxWidth())
    }
}

/** A tab's year and status filters: each shows the chosen one and opens its menu; choosing sends the item's action. */
@Composable
fun filterHeader(
    yearLabel: String,
    yearItems: List<FilterMenuItem>,
    statusLabel: String,
    statusItems: List<FilterMenuItem>,
    onAction: (Action) -> Unit,
    modifier: Modifier?,
) {
    // A null modifier falls back to the plain Modifier. The padding is 16dp horizontally and 8dp
    // vertically, with an 8dp gap between the two menus.
    Row((modifier ?: Modifier).padding(16.dp, 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // The year menu comes first and the status menu second; both report to the same onAction.
        filterMenu(yearLabel, yearItems, onAction)
        filterMenu(statusLabel, statusItems, onAction)
    }
}

/**
 * An outlined button showing the current label opens a dropdown of the items. Each call remembers
 * its own open flag, so the year and status menus open and close independently.
 */
@Composable
private fun filterMenu(label: String, items: List<FilterMenuItem>, onAction: (Action) -> Unit) {
    // Remembered across recompositions and false at first, so the menu starts closed.
    var expanded by remember { mutableStateOf(false) }
    // The Box anchors the DropdownMenu to the button's position.
    Box {
        OutlinedButton(onClick = { expanded = true }) { Text(label) }
        // Dismissing without a choice closes the menu and also sends DismissMenu, so the view
        // model learns that the menu closed.
        DropdownMenu(expanded, onDismissRequest = {
            expanded = false
            onAction(Action.FilterDropdownMenu.DismissMenu)
        }) {
            // Choosing an item closes the menu before sending that item's own action; an empty
            // list opens an empty menu.
            items.forEach { item ->
                DropdownMenuItem(text = { Text(item.label) }, onClick = {
                    expanded = false
                    onAction(item.action)
                })
            }
        }
    }
}

/** The bought tab without transactions: none yet (its button finds ads to buy) or none that match the filter. */
@Composable
fun buyerEmptyState(state: EmptyTransactionsState, modifier: Modifier?) =
    emptyState(state, R.string.mytransactions_overview_empty_bought, R.string.mytransactions_overview_empty_bought_button, modifier)

/** The sold tab without transactions: none yet (its button creates an ad) or none that match the filter. */
@Composable
fun sellerEmptyState(state: EmptyTransactionsState, modifier: Modifier?) =
    emptyState(state, R.string.mytransactions_overview_empty_sold, R.string.mytransactions_overview_empty_sold_button, modifier)

/**
 * The text and button resources are used only for NoTransactionsState; NoMatchingTransactions uses
 * the shared filtered strings on either tab.
 */
@Composable
private fun emptyState(state: EmptyTransactionsState, @StringRes text: Int, @StringRes button: Int, modifier: Modifier?) {
    // Example: NoMatchingTransactions on the sold tab yields the filtered message, the filtered
    // button and onResetFilterClick, and the sold strings are ignored. Any other subtype hits else
    // and returns before anything is drawn.
    val (message, action, onClick) = when (state) {
        is NoMatchingTransactions -> Triple(
            R.string.mytransactions_overview_empty_filtered, R.string.mytransactions_overview_empty_filtered_button, state.onResetFilterClick,
        )
        is NoTransactionsState -> Triple(text, button, state.onButtonClick)
        else -> return
    }
    // The column is full width with 16dp padding, and it centers both the message and the button.
    Column((modifier ?: Modifier).fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(message), textAlign = TextAlign.Center)
        // The button sits 16dp below the message and runs the handler chosen above.
        Button(onClick = onClick, modifier = Modifier.padding(top = 16.dp)) { Text(stringResource(action)) }
    }
}
