/*
 * Hosts a single-select modal for a route. It gets its view model from Koin with the route as a
 * parameter and collects its state in a lifecycle-aware way. It renders the options and reacts to
 * one-off effects: Back closes the modal, and Done hands the answer to the navigator, then closes.
 */
package at.syrodor.aza_new.selection.single

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import at.syrodor.multistackscreenflow.fragment.FlowEffect
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
internal fun AdInsertionSingleSelectModalHost(
    route: SelectionRoute,
    modifier: Modifier,
) {
    val viewModel = koinViewModel<AdInsertionSingleSelectViewModel> { parametersOf(route) }
    val state by viewModel.state.collectAsStateWithLifecycle()
    val navigator = LocalFlowNavigator.current
    val onBack = LocalOnBack.current
    // Remembering the method reference per view model keeps the same callback across
    // recompositions.
    val onSelect = remember(viewModel) { viewModel::selectOption }

    FlowEffect(viewModel.effects) { effect ->
        when (effect) {
            SingleSelectEffect.Back -> onBack()
            is SingleSelectEffect.Done -> {
                // The answer is stored under this route before onBack runs, so it is already set
                // when the modal closes.
                navigator.setResult(route, effect.answer)
                onBack()
            }
        }
    }

    SingleSelectContent(
        state = state,
        onSelect = onSelect,
        modifier = modifier,
    )
}
