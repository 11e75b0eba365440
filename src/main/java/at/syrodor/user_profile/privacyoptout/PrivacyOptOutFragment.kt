/*
 * Hosts the privacy opt-out screen. Its Compose content draws the view model's state and sends
 * user actions to performAction. A toast appears for each save result. Navigation events from the
 * view model become calls to the onConfirm or onDismiss callbacks, which the owning screen sets.
 * Because onDestroyView clears both callbacks, they must be set again for each new view.
 */
package at.syrodor.user_profile.privacyoptout

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import at.syrodor.multistackscreenflow.fragment.BaseFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class PrivacyOptOutFragment : BaseFragment() {
    private val viewModel: PrivacyOptOutViewModel by viewModel()

    /**
     * Called on OptInEvent. While it is null, that event does nothing.
     */
    var onConfirm: (() -> Unit)? = null
    var onDismiss: (() -> Unit)? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Collection pauses while the view lifecycle is below STARTED and stops when the view's
        // scope ends, so callbacks only run while the view is visible.
        viewModel.navigationEvents
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach(::onEventCollect)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun onEventCollect(event: PrivacyOptOutViewModel.Event) {
        when (event) {
            PrivacyOptOutViewModel.Event.OptInEvent -> onConfirm?.invoke()
            PrivacyOptOutViewModel.Event.OptOutEvent -> onDismiss?.invoke()
        }
    }

    /**
     * The callbacks are cleared before super so the destroyed view keeps no reference to the
     * screen's navigation lambdas.
     */
    override fun onDestroyView() {
        onConfirm = null
        onDismiss = null
        super.onDestroyView()
    }

    /**
     * Resuming the screen needs no extra work.
     */
    override fun onScreenResumed() = Unit

    @Composable
    override fun ScreenContent() {
        val state by viewModel.screenStateFlow.collectAsStateWithLifecycle()

        // Shows a toast for every save result emitted by the view model
        LaunchedEffect(Unit) {
            viewModel.saveResultEvents.collect {
                Toast.makeText(context, R.string.action_successful, Toast.LENGTH_SHORT).show()
            }
        }

        PrivacyOptOutContent(
            state = state,
            onAction = viewModel::performAction,
        )
    }
}
