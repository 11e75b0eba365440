package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier

/**
 * The marketing impression widget (the widget renderer's made-up UseCaseEvent.UseCaseEventContent):
 * it shows nothing and only reports that its place in the list was shown, with its id and tagging
 * data, once per widget.
 */
object MarketingImpressionWidgetComposables {

    @JvmStatic
    @Composable
    fun MarketingImpressionWidget(
        state: MarketingImpressionWidgetState,
        onImpression: (String, TaggingDataModel?) -> Unit,
        modifier: Modifier,
    ) {
        LaunchedEffect(state.id) { onImpression(state.id, state.taggingData) }
        Box(modifier)
    }
}
