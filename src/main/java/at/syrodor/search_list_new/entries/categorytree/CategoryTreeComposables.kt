/*
 * Draws the category tree screen from its state and turns every gesture into a
 * CategoryTreeViewModel action passed to onAction; apart from the list's scroll position these
 * composables hold no state. CategoryTreeLayout picks one content in a fixed priority (loading,
 * then error, then list) and hands the scaffold's padding down, so each content sits between the
 * bars. The list composable lays the category groups out as one lazy column after a header row.
 * The opt-in covers TopAppBar, which material3 marks experimental.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package at.syrodor.search_list_new.entries.categorytree

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import at.syrodor.R
import unnamed.CategoryTreeDisplayMode
import unnamed.CategoryTreeNodeState

/**
 * Kotlin form of CategoryTreeComposables.java (its layout calls Compose internals and lambda
 * classes that no file holds): the category tree's scaffold with the back top bar and the
 * snackbar host; its content is the spinner while the first load runs, the error with a retry, or
 * the list of the category groups under the title and its reset. In a filter sheet the content
 * keeps the side insets, on a screen of its own the top inset too.
 */
@Composable
fun CategoryTreeLayout(
    categoryTreeState: CategoryTreeState,
    snackbarHostState: SnackbarHostState,
    onAction: (CategoryTreeViewModel.Action) -> Unit,
    displayMode: CategoryTreeDisplayMode,
    modifier: Modifier?,
) {
    // Only the FilterResultState mode counts as embedded; every other display mode makes coversTop
    // true, so the top inset is applied as well.
    val embedded = displayMode is CategoryTreeDisplayMode.FilterResultState
    // A null modifier falls back to the empty Modifier, and a null top bar title is shown as empty
    // text.
    CategoryTreeScaffold(
        modifier ?: Modifier,
        topBar = {
            TopAppBar(
                title = { Text(categoryTreeState.topBarTitle.orEmpty()) },
                navigationIcon = {
                    IconButton(onClick = { onAction(CategoryTreeViewModel.Action.BackClick) }) {
                        // The back icon's content description reuses the app bar's up description
                        // string, so it is announced as the up action.
                        Icon(
                            painterResource(R.drawable.ic_arrow_back_black_24),
                            stringResource(R.string.abc_action_bar_up_description),
                        )
                    }
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        insets = ScaffoldDefaults.contentWindowInsets,
        coversTop = !embedded,
    ) { padding ->
        val contentModifier = Modifier.padding(padding)
        // Read into a local so the smart cast to non-null holds inside the when branch below.
        val error = categoryTreeState.initialLoadingErrorState
        // Order matters: while isInitialLoading is true the spinner wins even if an error is
        // already set. The list shows only when loading is false and the error is null.
        when {
            categoryTreeState.isInitialLoading -> CategoryTreeProgress(contentModifier)
            // Retry sends ReloadClick; the error stays on screen until the view model clears
            // initialLoadingErrorState.
            error != null -> CategoryTreeErrorState(error, { onAction(CategoryTreeViewModel.Action.ReloadClick) }, contentModifier)
            else -> CategoryTreeListContent(
                contentModifier,
                categoryTreeState,
                { onAction(CategoryTreeViewModel.Action.ClearAllClick) },
                { node -> onAction(CategoryTreeViewModel.Action.CategoryTreeNodeClick(node)) },
            )
        }
    }
}

/**
 * The title with the filter's reset, then each category group's nodes; the list goes back to the
 * top whenever the nodes change.
 */
@Composable
fun CategoryTreeListContent(
    modifier: Modifier,
    state: CategoryTreeState,
    onClearAll: () -> Unit,
    onNodeClick: (CategoryTreeNodeState) -> Unit,
) {
    val filter = state.filter
    val listState = rememberLazyListState()
    // The effect restarts only when categoryGroups is unequal to its previous value, and then
    // jumps to item 0 without animation. A recomposition with an equal list keeps the scroll
    // position.
    LaunchedEffect(filter.categoryGroups) {
        listState.scrollToItem(0)
    }
    // Only side and bottom padding is set here; the top spacing comes from the scaffold padding
    // already in the modifier. The test tag lets UI tests find the list.
    LazyColumn(
        modifier.fillMaxSize().testTag("Category_Tree_List_Test_Tag"),
        state = listState,
        contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp),
    ) {
        // The header is always item 0, so the scroll reset above lands on the title.
        item {
            Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                // contentTitle overrides the overview's title when it is set. The reset button
                // appears only if the overview defines one, and it sends ClearAllClick.
                Text(state.contentTitle ?: filter.overview.title, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                filter.overview.resetButton?.let { reset ->
                    TextButton(onClick = onClearAll) { Text(reset.title) }
                }
            }
        }
        // Each group's nodes follow one another as items keyed by node id, so ids must be unique
        // across all groups, since LazyColumn rejects duplicate keys. A loading node ignores
        // clicks, and indented nodes get 16 dp start padding.
        filter.categoryGroups.forEach { nodes ->
            items(nodes, key = { it.id }) { node ->
                Row(
                    Modifier.fillMaxWidth()
                        .clickable(enabled = !node.isLoading) { onNodeClick(node) }
                        .padding(start = if (node.isIndented) 16.dp else 0.dp, top = 12.dp, bottom = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The label takes the remaining width, which keeps the hit count or spinner at
                    // the row's end.
                    Text(
                        node.label,
                        Modifier.weight(1f),
                        style = if (node.isSelected || node.value == filter.selectedValue) {
                            // A node is emphasized if it is marked selected or if its value equals
                            // the filter's selectedValue, so a selection held only as a value
                            // still shows.
                            MaterialTheme.typography.titleSmall
                        } else {
                            MaterialTheme.typography.bodyLarge
                        },
                    )
                    // While a node loads, its hit count gives way to a spinner; a node without a
                    // hitsLabel shows nothing on the right.
                    if (node.isLoading) {
                        CircularProgressIndicator(Modifier.padding(start = 8.dp))
                    } else {
                        node.hitsLabel?.let { Text(it) }
                    }
                }
            }
        }
    }
}

/** The error's title and message with a retry. */
@Composable
fun CategoryTreeErrorState(errorState: CategoryTreeState.ErrorState, onRetry: () -> Unit, modifier: Modifier) {
    // Centered and padded 16 dp inside the scaffold padding; the retry label comes from
    // R.string.retry.
    Column(modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(errorState.title, style = MaterialTheme.typography.titleMedium)
        Text(errorState.message)
        TextButton(onClick = onRetry) { Text(stringResource(R.string.retry)) }
    }
}

/** Shown while the first load runs. */
@Composable
fun CategoryTreeProgress(modifier: Modifier) {
    // Fills the whole content area, so the spinner is centered between the bars.
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
