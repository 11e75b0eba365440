package at.syrodor.search_list_new.entries.searchconfigmodal

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import unnamed.MultiCaseLambda2
import unnamed.SearchConfigModalAction
import unnamed.SearchConfigModalScreenState

/**
 * The search config modal's screen: its list runs the first commit's list content (MultiCaseLambda2,
 * kind 26): the header, the segments with the options of the selected one, then one item per
 * section; a tap on an option picks it, one on a segment shows its options.
 */
@Composable
fun SearchConfigModalScreen(
    state: SearchConfigModalScreenState,
    onAction: (SearchConfigModalAction) -> Unit,
    modifier: Modifier?,
) {
    LazyColumn(modifier ?: Modifier) {
        @Suppress("UNCHECKED_CAST")
        MultiCaseLambda2(26, state, onAction as (Any?) -> Any?).invoke(this)
    }
}
