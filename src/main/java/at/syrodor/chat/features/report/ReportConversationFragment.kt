/*
 * Hosts the report-conversation screen: the view model, keyed by the conversation id, supplies
 * state for the composable content and snackbar effects. Its one-shot events are collected only
 * while the view is started. A close event just dismisses, while a success event first posts a
 * result flag to the parent fragment manager and then dismisses. The dismiss callback is cleared
 * when the view is destroyed.
 */
package at.syrodor.chat.features.report

import android.os.Bundle
import android.view.View
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import at.syrodor.multistackscreenflow.fragment.BaseFragment
import at.syrodor.multistackscreenflow.fragment.ObserveEvents
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class ReportConversationFragment : BaseFragment() {

  /**
   * The id is read only when the view model is first created, so it must be set before then, as
   * setupFragment in the screen does.
   */
  private val viewModel: ReportConversationViewModel by viewModel { parametersOf(conversationLocalId) }

  var conversationLocalId: String? = null

  var onDismissCallback: (() -> Unit)? = null

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Collection pauses below STARTED and is cancelled with the view's lifecycle scope.
    viewModel.events
      .flowWithLifecycle(
        viewLifecycleOwner.lifecycle,
        Lifecycle.State.STARTED
      )
      .onEach { event ->
        when (event) {
          ReportConversationViewModel.Event.Close -> onDismissCallback?.invoke()
          is ReportConversationViewModel.Event.Success -> {
            // The success flag is posted before dismissal, so the result is already set when the
            // callback runs.
            parentFragmentManager.setFragmentResult(
              "fragment_result_submit_report",
              Bundle().apply { putBoolean("key_submit_success", true) }
            )
            onDismissCallback?.invoke()
          }
        }
      }.launchIn(viewLifecycleOwner.lifecycleScope)
  }

  @Composable
  override fun ScreenContent() {
    val state by viewModel.state.collectAsStateWithLifecycle()
    val snackbarHostState = remember { SnackbarHostState() }
    // Snackbar effects are shown on the remembered host state that the content also receives.
    ObserveEvents(viewModel.snackbarEvents) { effect ->
      when (effect) {
        is ReportConversationViewModel.Effect.ShowSnackbar -> {
          snackbarHostState.showSnackbar(effect.visuals)
        }
      }
    }
    ReportConversationContent(
      state = state,
      snackbarHostState = snackbarHostState,
      onAction = remember(viewModel) { viewModel::performAction }
    )
  }

  override fun onDetachFragment() {
    // no-op
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Dropping the reference stops the destroyed view from holding the screen's callback.
    onDismissCallback = null
  }
}
