package at.syrodor.aza_new.adinsertionpage

import android.app.Activity
import android.net.Uri
import android.view.WindowManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import at.syrodor.aza_new.adinsertionpage.handle
import at.syrodor.aza_new.adinsertionpage.onImageSourceResult
import at.syrodor.aza_new.adinsertionpage.onLocationResult
import at.syrodor.aza_new.adinsertionpage.onMultiSelectResult
import at.syrodor.aza_new.adinsertionpage.onSingleSelectResult
import at.syrodor.designsystem.animation.WhAnimation
import at.syrodor.designsystem.animation.WhAnimationView
import at.syrodor.multistackscreenflow.fragment.FlowEffect
import at.syrodor.widgets.ui.renderer.WidgetActionMapper
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import unnamed.AdInsertionInitialArguments
import unnamed.CallbackQueue
import unnamed.LocalResultStore
import unnamed.ActivityResultContract2
import unnamed.PickedImage
import unnamed.ScreenState
import unnamed.ImageEditDataModel
import unnamed.PaymentResult
import unnamed.PictureEditDiscarded
import unnamed.PictureEditEmpty
import unnamed.PictureEditResult
import unnamed.PictureEditSaved

@Composable
fun composeAdInsertionPage(
    arguments: AdInsertionInitialArguments?,
    isBackPressIntercepted: Boolean,
    callbackQueue: CallbackQueue,
    onBack: (Any?) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each page of the host's back stack has a view model of its own, in the page's own view model
    // store (AdInsertionContent), which is cleared once the page has left the stack.
    val viewModel: AdInsertionPageViewModel = koinViewModel(key = "AdInsertionPage:$arguments", parameters = { parametersOf(arguments) })
    // The page is told whether its flow was opened from another screen.
    val hasArguments = arguments != null && arguments.isFlowOpenedFromOtherScreen

    // Launchers for the activities started from this page; their results go back to the view model.
    val launcher14 = rememberLauncherForActivityResult(ActivityResultContract2(14)) { result ->
        // After a successful payment its navigation action runs as a step widget's navigation.
        (result as PaymentResult).successNavigationAction?.let {
            viewModel.performAction(AdInsertionStepWidgetInteraction(WidgetActionMapper.toNavigationAction(it)))
        }
    }
    val launcher13 = rememberLauncherForActivityResult(ActivityResultContract2(13)) { result ->
        // The step that waited for the login goes on only once the user is logged in.
        if ((result as ScreenState).wasLoginSuccessful) {
            viewModel.performAction(PerformAdInsertionStepNavigationAfterLogin)
        }
    }
    val multiResultLauncher = rememberLauncherForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) { uris ->
        viewModel.performAction(FormComponentAction.ImagesPicked(uris.map { PickedImage(it.toString(), null) }))
    }
    val launcher4 = rememberLauncherForActivityResult(ActivityResultContract2(4)) { uri ->
        // A single picked image is handed on as a list of one, as the several picked images are.
        viewModel.performAction(FormComponentAction.ImagesPicked(listOf(uri as Uri).map { PickedImage(it.toString(), null) }))
    }
    val launcher2 = rememberLauncherForActivityResult(ActivityResultContract2(2)) { uri ->
        // No document chosen still sends DocumentPicked, with a null uri.
        viewModel.performAction(FormComponentAction.DocumentPicked((uri as Uri?)?.toString()))
    }
    val launcher15 = rememberLauncherForActivityResult(ActivityResultContract2(15)) { images ->
        // The camera answers with the picked images already built.
        viewModel.performAction(FormComponentAction.ImagesPicked(images as List<*>))
    }
    val launcher11 = rememberLauncherForActivityResult(ActivityResultContract2(11)) { result ->
        // The picture editor's answer: the edit saved, the picture deleted, or nothing done.
        when (val edit = result as PictureEditResult) {
            is PictureEditSaved -> viewModel.performAction(FormComponentAction.ImageEdited(ImageEditDataModel(edit.edit.rotation, edit.edit.cropRect)))
            PictureEditDiscarded -> viewModel.performAction(FormComponentAction.EditedImageDeleted)
            PictureEditEmpty -> viewModel.performAction(FormComponentAction.ImageEditCancelled)
        }
    }

    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    val materialState = remember { SnackbarHostState() }
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()

    // Results delivered by the screens opened from this page.
    val screenResults = LocalResultStore.current
    // Each screen result has its own key, and that key has to match the one the opened screen
    // reports under. A result under any other key is never seen here.
    FlowEffect(screenResults.observe("key.ad_insertion_single_select_result")) { result ->
        viewModel.onSingleSelectResult(result, callbackQueue)
        // Clearing the result right after handling it means the same result is not handled a
        // second time when this effect collects the flow again.
        screenResults.remove("key.ad_insertion_single_select_result")
    }
    FlowEffect(screenResults.observe("key.ad_insertion_austria_location_result")) { result ->
        viewModel.onLocationResult(result)
        screenResults.remove("key.ad_insertion_austria_location_result")
    }
    FlowEffect(screenResults.observe("key.ad_insertion_multi_select_result")) { result ->
        viewModel.onMultiSelectResult(result)
        screenResults.remove("key.ad_insertion_multi_select_result")
    }
    FlowEffect(screenResults.observe("key.ad_insertion_image_source_result")) { result ->
        viewModel.onImageSourceResult(result)
        screenResults.remove("key.ad_insertion_image_source_result")
    }

    // Navigation events are handled here and not in the view model, because only this composable
    // holds the registered launchers and the back callback.
    FlowEffect(viewModel.actions) { event ->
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

    LifecycleResumeEffect(Unit) {
        viewModel.performAction(LifecycleResume)
        onPauseOrDispose { viewModel.performAction(LifecyclePauseOrDispose) }
    }
    // This cast throws when the composition's context is not an Activity, so this page can only be
    // hosted directly in an activity.
    val activity = LocalContext.current as Activity
    // While the page shows, the window makes room for the keyboard, so the field being edited
    // stays above it; the activity's own mode comes back when the page leaves.
    DisposableEffect(Unit) {
        val softInputMode = activity.window.attributes.softInputMode
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        onDispose { activity.window.setSoftInputMode(softInputMode) }
    }

    Box(modifier) {
        AdInsertionPageComposables.AdInsertionPageScreen(
            state,
            materialState,
            listState,
            isBackPressIntercepted,
            hasArguments,
            // The top bar's and the page's (its fields' and footer's) actions both go to the view
            // model; the outgoing widget navigation (onBack) runs through the events above.
            viewModel::performAction,
            viewModel::performAction,
            Modifier.fillMaxSize(),
            currentComposer,
            0,
        )
        // The confetti is drawn after the screen inside the same Box, so it covers the content
        // while the flag is set.
        if (state.isConfettiVisible) {
            val confettiAnimation = WhAnimation.CONFETTI
            WhAnimationView(
                confettiAnimation,
                Modifier.fillMaxSize(),
                null,
                // The confetti is hidden again once it has played.
                { (viewModel.stateHolder as AdInsertionPageViewModel2).setRefreshing(false) },
            )
        }
    }
}
