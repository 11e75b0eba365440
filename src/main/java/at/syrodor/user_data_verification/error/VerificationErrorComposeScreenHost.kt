/*
 * Hosts the verification error screen in Compose. It gets the view model from Koin with the entry
 * arguments and draws the screen from the view model's state. Each navigate-back effect from the
 * view model's events becomes a call to onNavigateBack.
 */
package at.syrodor.user_data_verification.error

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import at.syrodor.multistackscreenflow.fragment.FlowEffect
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import unnamed.VerificationErrorEntryArguments
import unnamed.VerificationErrorNavigateBack
import unnamed.VerificationErrorScreen

@Composable
fun VerificationErrorComposeScreenHost(
    parameters: VerificationErrorEntryArguments,
    onNavigateBack: () -> Unit,
) {
    val viewModel = koinViewModel<VerificationErrorViewModel>(parameters = { parametersOf(parameters) })
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // screen redraws from the repository's latest state.
    val state by viewModel.state.collectAsStateWithLifecycle()

    FlowEffect(
        flow = viewModel.events,
    ) { effect ->
        when (effect) {
            VerificationErrorNavigateBack -> onNavigateBack()
        }
    }

    VerificationErrorScreen(
        state = state,
        performAction = viewModel::performAction,
    )
}
