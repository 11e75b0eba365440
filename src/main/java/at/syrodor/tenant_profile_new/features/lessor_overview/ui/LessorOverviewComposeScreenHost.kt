/*
 * Connects the view model to the content composable: state is collected into Compose state,
 * content actions go to performAction, and navigation events are relayed to the caller's back
 * callback.
 */
package at.syrodor.tenant_profile_new.features.lessor_overview.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import at.syrodor.tenant_profile_new.features.lessor_overview.LessorOverviewViewModel
import kotlinx.coroutines.flow.collectLatest
import at.syrodor.tenant_profile_new.features.lessor_overview.ui.LessorOverviewContent
import unnamed.LessorOverviewEvent

@Composable
fun LessorOverviewComposeScreenHost(
    viewModel: LessorOverviewViewModel,
    onNavigateBack: () -> Unit,
) {
    // Keyed on Unit, so collection starts once per entry into composition and keeps the
    // onNavigateBack passed at that time.
    LaunchedEffect(Unit) {
        viewModel.events.collectLatest { event ->
            when (event) {
                LessorOverviewEvent.NavigateBack -> onNavigateBack()
            }
        }
    }

    val state by viewModel.state.collectAsState()

    LessorOverviewContent(state, viewModel::performAction)
}
