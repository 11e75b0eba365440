/*
 * Hosts the phone-number entry screen in Compose. It gets the view model through Koin from the
 * current ViewModelStoreOwner, shows its state and sends user actions back to it. It also turns
 * the view model's events into calls to the caller's callbacks.
 */
package at.syrodor.user_data_verification.phonenumber

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import at.syrodor.multistackscreenflow.fragment.FlowEffect
import org.koin.androidx.compose.koinViewModel
import unnamed.EnterPhoneNumberEvent
import unnamed.EnterPhoneNumberScreen

@Composable
fun EnterPhoneNumberComposeScreenHost(
    onNavigateBack: () -> Unit,
) {
    // Throws IllegalStateException when no owner is in scope. The view model lives in this owner's
    // store, so recomposition reuses the same instance.
    val viewModelStoreOwner = LocalViewModelStoreOwner.current ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val viewModel = koinViewModel<EnterPhoneNumberViewModel>(viewModelStoreOwner = viewModelStoreOwner)
    val state by viewModel.state.collectAsStateWithLifecycle()

    FlowEffect(
        flow = viewModel.events,
    ) {
        when (it) {
            // Navigation stays with the caller; the view model only signals the back click.
            EnterPhoneNumberEvent.OnBackClick -> onNavigateBack()
        }
    }

    EnterPhoneNumberScreen(
        state = state,
        performAction = viewModel::performAction,
    )
}
