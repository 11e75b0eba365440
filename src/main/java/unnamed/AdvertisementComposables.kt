package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import at.syrodor.advertising.WHAdView
import at.syrodor.widgets.ui.renderer.AdvertisementInteraction

/**
 * The advertisement widget (the widget renderer's made-up AdRenderer.renderAdvertisement): the ad
 * container, a WHAdView with the widget's debug preferences, over the full width. While the widget
 * holds no ad it reports its container as ready, so that the screen fetches the next ad view for it.
 * The ad services are not rebuilt here: no ad comes, and the container stays empty.
 */
object AdvertisementComposables {

    @JvmStatic
    @Composable
    fun AdvertisementWidget(state: AdvertisementWidgetState, onAction: (Any) -> Unit, modifier: Modifier) {
        LaunchedEffect(state.id, state.adItem) {
            if (state.adItem == null) onAction(AdvertisementInteraction.AdvertisementContainerReady(state.id))
        }
        AndroidView(
            factory = { context -> WHAdView(context).apply { debugPrefs = state.advertisingProperties.adDebugPrefs } },
            modifier = modifier.fillMaxWidth(),
        )
    }
}
