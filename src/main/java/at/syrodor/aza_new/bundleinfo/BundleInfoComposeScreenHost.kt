/*
 * Hosts the bundle info screen in Compose. It gets a view model built from the given arguments,
 * shows that model's state and sends user actions back to it. When the model emits a dismiss
 * effect, it calls the current back handler.
 */
package at.syrodor.aza_new.bundleinfo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import at.syrodor.multistackscreenflow.fragment.renderEffects
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import unnamed.BundleInfoArguments
import unnamed.BundleInfoDismissEffect
import unnamed.BundleInfoScreen
import unnamed.LocalBackHandler

@Composable
fun BundleInfoComposeScreenHost(arguments: BundleInfoArguments, modifier: Modifier = Modifier) {
    // Koin passes the screen arguments as a creation parameter, so the view model reads its url
    // and title from them.
    val viewModel = koinViewModel<BundleInfoViewModel>(parameters = { parametersOf(arguments) })
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val dismissHandler = LocalBackHandler.current
    viewModel.effects.renderEffects { effect ->
        when (effect) {
            BundleInfoDismissEffect -> dismissHandler()
        }
    }
    BundleInfoScreen(state, viewModel::performAction)
}
