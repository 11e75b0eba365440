package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import at.syrodor.widgets.ui.renderer.WidgetActionMapper

/**
 * The vertical navigation widget (the made-up WorkTimeCalculator.VerticalNavigation that the widget
 * renderer and its restart lambda name): its cards one below the other, each its local image over
 * the full width; a tap hands on the card's action.
 */
object VerticalNavigationComposables {

    @JvmStatic
    @Composable
    fun VerticalNavigation(state: VerticalNavigationWidgetState, onAction: (Any) -> Unit, modifier: Modifier) {
        Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            for (item in state.items) {
                val card = item as VerticalNavigationItemState
                val image = card.localImageResource ?: continue
                Image(
                    painter = painterResource(image),
                    contentDescription = null,
                    contentScale = ContentScale.FillWidth,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(MaterialTheme.shapes.medium)
                        .clickable { onAction(WidgetActionMapper.toNavigationAction(card.onTapAction)) },
                )
            }
        }
    }
}
