package at.syrodor.aza_new.adinsertionpage

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import at.syrodor.designsystem.animation.WhAnimation
import at.syrodor.designsystem.animation.WhAnimationView
import at.syrodor.multistackscreenflow.fragment.FlowEffect
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import unnamed.ActivityEffect
import unnamed.AdInsertionInitialArguments
import unnamed.BoundAction
import unnamed.CallbackQueue
import unnamed.FillWholeMaxSize
import unnamed.LocalScreenResults
import unnamed.MultiResultContract
import unnamed.ObserveLifecycle
import unnamed.ResultContract
import unnamed.ViewModelCallback
import unnamed.rememberMaterialState

@Composable
fun composeAdInsertionPage(
    arguments: AdInsertionInitialArguments?,
    isBackPressIntercepted: Boolean,
    callbackQueue: CallbackQueue,
    onBack: (Any?) -> Unit,
    modifier: Modifier = Modifier,
) {
    val viewModel: AdInsertionPageViewModel = koinViewModel(parameters = BoundAction(arguments, 8))
    // A non-null arguments object with no values counts as having no arguments.
    val hasArguments = arguments != null && arguments.hasValues()

    // Launchers for the activities started from this page; their results go back to the view model.
    val launcher14 = rememberLauncherForActivityResult(ResultContract(14), ViewModelCallback(viewModel, 1))
    val launcher13 = rememberLauncherForActivityResult(ResultContract(13), ViewModelCallback(viewModel, 2))
    val multiResultLauncher = rememberLauncherForActivityResult(MultiResultContract(), ViewModelCallback(viewModel, 3))
    val launcher4 = rememberLauncherForActivityResult(ResultContract(4), ViewModelCallback(viewModel, 4))
    val launcher2 = rememberLauncherForActivityResult(ResultContract(2), ViewModelCallback(viewModel, 5))
    val launcher15 = rememberLauncherForActivityResult(ResultContract(15), ViewModelCallback(viewModel, 6))
    val launcher11 = rememberLauncherForActivityResult(ResultContract(11), ViewModelCallback(viewModel, 7))

    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val materialState = rememberMaterialState()
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()

    // Results delivered by the screens opened from this page.
    val screenResults = LocalScreenResults.current
    // Each screen result has its own key, and that key has to match the one the opened screen
    // reports under. A result under any other key is never seen here.
    FlowEffect(screenResults.resultFlow("key.ad_insertion_single_select_result")) { result ->
        viewModel.onSingleSelectResult(result, callbackQueue)
        // Clearing the result right after handling it means the same result is not handled a
        // second time when this effect collects the flow again.
        screenResults.clearResult("key.ad_insertion_single_select_result")
    }
    FlowEffect(screenResults.resultFlow("key.ad_insertion_austria_location_result")) { result ->
        viewModel.onLocationResult(result)
        screenResults.clearResult("key.ad_insertion_austria_location_result")
    }
    FlowEffect(screenResults.resultFlow("key.ad_insertion_multi_select_result")) { result ->
        viewModel.onMultiSelectResult(result)
        screenResults.clearResult("key.ad_insertion_multi_select_result")
    }
    FlowEffect(screenResults.resultFlow("key.ad_insertion_image_source_result")) { result ->
        viewModel.onImageSourceResult(result)
        screenResults.clearResult("key.ad_insertion_image_source_result")
    }

    // Navigation events are handled here and not in the view model, because only this composable
    // holds the registered launchers and the back callback.
    FlowEffect(viewModel.navigationEvents) { event ->
        event.handle(
            callbackQueue,
            launcher13,
            hasArguments,
            launcher4,
            multiResultLauncher,
            launcher2,
            launcher15,
            launcher11,
            launcher14,
            onBack,
        )
    }
    // The scroll runs in a scope tied to this composition, so the effect goes on collecting while
    // the scroll animates. The scroll is cancelled when the page leaves composition.
    FlowEffect(viewModel.scrollEvents) { event ->
        scope.launch { event.scrollTo(materialState, listState) }
    }

    ObserveLifecycle(Unit, null, ViewModelCallback(viewModel, 0))
    // This cast throws when the composition's context is not an Activity, so this page can only be
    // hosted directly in an activity.
    val activity = LocalContext.current as Activity
    DisposableEffect(Unit, ActivityEffect(4, activity, viewModel))

    Box(modifier) {
        AdInsertionPageScreen(
            state,
            materialState,
            listState,
            isBackPressIntercepted,
            hasArguments,
            viewModel::onAction,
            onBack,
            FillWholeMaxSize,
        )
        // The confetti is drawn after the screen inside the same Box, so it covers the content
        // while the flag is set.
        if (state.showConfetti) {
            val confettiAnimation = WhAnimation.CONFETTI
            WhAnimationView(
                confettiAnimation,
                FillWholeMaxSize,
                null,
                BoundAction(viewModel, 9),
            )
        }
    }
}
