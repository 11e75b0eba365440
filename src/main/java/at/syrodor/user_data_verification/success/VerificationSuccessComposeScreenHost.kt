/*
 * Hosts the verification success screen. It builds its view model by hand from the owner's
 * ViewModelStore, the default creation extras and the current dependency scope. It shows the view
 * model's state and passes its finish event to the caller.
 */
package at.syrodor.user_data_verification.success

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import at.syrodor.multistackscreenflow.fragment.collectAsEffect
import unnamed.VerificationSuccessEvent
import unnamed.VerificationSuccessScreen
import unnamed.currentDependencyScope
import unnamed.defaultCreationExtras
import unnamed.resolveViewModel

@Composable
fun VerificationSuccessComposeScreenHost(
    onFinishWithProfileRefresh: () -> Unit,
) {
    val viewModelStoreOwner = LocalViewModelStoreOwner.current ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    // The resolver's result is cast, so any other type throws ClassCastException. The store keeps
    // the instance across recompositions.
    val viewModel = resolveViewModel(
        VerificationSuccessViewModel::class,
        viewModelStoreOwner.viewModelStore,
        defaultCreationExtras(viewModelStoreOwner),
        currentDependencyScope(),
        null,
    ) as VerificationSuccessViewModel
    val state by viewModel.state.collectAsStateWithLifecycle()

    viewModel.events.collectAsEffect {
        when (it) {
            // Finishing and refreshing the profile are left to the caller's callback.
            VerificationSuccessEvent.FinishWithProfileRefresh -> onFinishWithProfileRefresh()
        }
    }

    VerificationSuccessScreen(
        state = state,
        performAction = viewModel::performAction,
    )
}
