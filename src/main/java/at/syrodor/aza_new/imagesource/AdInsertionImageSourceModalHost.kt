/*
 * Shows the image source picker as a modal backed by a Koin view model created with the given
 * ImageSourceState. The screen renders the view model's state and sends actions to performAction.
 * Each Result event is stored in the result store, then the modal is dismissed.
 */
package at.syrodor.aza_new.imagesource

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import at.syrodor.multistackscreenflow.fragment.FlowEffect
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import unnamed.AwesomeScreen
import unnamed.ImageSourceEvent
import unnamed.ImageSourceState
import unnamed.LocalHostModalEffect
import unnamed.LocalResultStore

@Composable
fun AdInsertionImageSourceModalHost(
    imageSourceState: ImageSourceState,
    modifier: Modifier = Modifier
) {
    val viewModel: AdInsertionImageSourceViewModel = koinViewModel {
        parametersOf(imageSourceState)
    }
    val screenState by viewModel.state.collectAsStateWithLifecycle()
    val resultStore = LocalResultStore.current
    val dismissHandler = LocalHostModalEffect.current

    FlowEffect(viewModel.events) {
        when (it) {
            is ImageSourceEvent.Result -> {
                // The result is stored before dismissing, so it is already in the store when the
                // modal closes.
                resultStore.put(it.result, "key.ad_insertion_image_source_result")
                dismissHandler()
            }
        }
    }

    AwesomeScreen(screenState, viewModel::performAction, modifier)
}
