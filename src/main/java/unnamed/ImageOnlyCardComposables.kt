package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import at.syrodor.widgets.ui.renderer.WidgetActionMapper

/**
 * The image-only card widget (the widget renderer's made-up Checks.ImageOnlyCardWidget, as its
 * restart lambda names it): the card's image over the full width at its aspect ratio; it reports its
 * impression once and, when it has a navigation action, hands that on when tapped.
 */
object ImageOnlyCardComposables {

    @JvmStatic
    @Composable
    fun ImageOnlyCardWidget(
        state: ImageOnlyCardWidgetState,
        onAction: (Any) -> Unit,
        onImpression: (String, TaggingDataModel?) -> Unit,
        modifier: Modifier,
    ) {
        LaunchedEffect(state.id) { onImpression(state.id, state.taggingData) }
        val navigationAction = state.navigationAction
        val card = modifier
            .fillMaxWidth()
            .aspectRatio(state.imageAspectRatio)
            .clip(MaterialTheme.shapes.medium)
        ComposeHelpers3.UrlImage(
            state.image,
            if (navigationAction != null) card.clickable { onAction(WidgetActionMapper.toNavigationAction(navigationAction)) } else card,
        )
    }
}
