/*
 * Renders a FilterOverviewState and reports clicks as FilterOverviewViewModel actions, keeping no
 * state of its own. The content switches on isLoading only, so while isReloading is set the
 * current groups stay drawn. Each group adds an optional title item and then one item per filter,
 * drawn by a renderer built once per group. The opt-in covers TopAppBar.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package at.syrodor.search_list_new.entries.filteroverview

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import at.syrodor.R
import unnamed.ListItemRenderer2
import unnamed.ScreenComposableLambda

/**
 * The filter overview screen: the back top bar, the snackbar host, a progress while the filters
 * load, else each filter group under its title with its filters drawn by the overview's item
 * renderer (each filter's click sends its action with the filter's state), and the apply button
 * with the button group's tagging.
 */
@Composable
fun FilterOverviewContent(
    state: FilterOverviewState,
    snackbarHostState: SnackbarHostState,
    onAction: (FilterOverviewViewModel.Action) -> Unit,
    modifier: Modifier?,
) {
    // The top bar has an empty title. Apply sends the button group's tagging data, which may be
    // null.
    Scaffold(
        modifier = modifier ?: Modifier,
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = { onAction(FilterOverviewViewModel.Action.BackClick) }) {
                        Icon(
                            painterResource(R.drawable.ic_arrow_back_black_24),
                            stringResource(R.string.abc_action_bar_up_description),
                        )
                    }
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        bottomBar = {
            Button(
                onClick = { onAction(FilterOverviewViewModel.Action.ButtonGroup.ApplyClick(state.buttonGroupState.taggingData)) },
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                enabled = !state.isLoading,
            ) { Text(stringResource(R.string.common_apply)) }
        },
    ) { padding ->
        if (state.isLoading) {
            // The progress fills the padded area. The apply button is disabled under the same
            // isLoading flag, so it cannot be pressed before any filters are shown.
            Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        } else {
            // Items carry no keys, so list position identifies them: a group's title, then its
            // filters, then the next group.
            LazyColumn(Modifier.fillMaxSize().padding(padding)) {
                state.filterWidgets.forEach { group ->
                    val label = group.label
                    // A null or blank label adds no title item.
                    if (!label.isNullOrBlank()) {
                        // The group's title as the first commit's sheet content draws it (its label layout 1).
                        item { ScreenComposableLambda(label, 1).invoke(this, currentComposer, 0) }
                    }
                    // The renderer receives the group's last index, which is -1 for a group with
                    // no filters; itemsIndexed then adds no items for that group.
                    val renderer = ListItemRenderer2(group.filters, group, group.filters.lastIndex, onAction)
                    // The item value is ignored, and only the index is passed to the renderer.
                    itemsIndexed(group.filters) { index, _ ->
                        renderer.invoke(this, index, currentComposer, 0)
                    }
                }
            }
        }
    }
}
