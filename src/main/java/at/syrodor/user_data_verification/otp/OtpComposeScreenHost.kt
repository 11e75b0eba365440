/*
 * Hosts the OTP screen in Compose. The confirmation request goes to Koin as a parameter for
 * OtpViewModel, and the screen draws from the view model's state. Each OtpNavigateBack effect
 * calls onNavigateBack.
 */
package at.syrodor.user_data_verification.otp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import at.syrodor.multistackscreenflow.fragment.FlowEffect
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import unnamed.ConfirmationRequest
import unnamed.OtpNavigateBack
import unnamed.OtpScreen

@Composable
fun OtpComposeScreenHost(
    request: ConfirmationRequest,
    onNavigateBack: () -> Unit,
) {
    val viewModel = koinViewModel<OtpViewModel>(parameters = { parametersOf(request) })
    val state by viewModel.state.collectAsStateWithLifecycle()

    FlowEffect(
        flow = viewModel.events,
    ) { effect ->
        when (effect) {
            OtpNavigateBack -> onNavigateBack()
        }
    }

    // performAction is passed as a method reference, so user actions from the screen go to the
    // view model.
    OtpScreen(
        state = state,
        performAction = viewModel::performAction,
    )
}
