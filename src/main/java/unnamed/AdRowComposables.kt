/*
 * Draws one ad row in Compose: a fixed-width image on the left and a weighted column of texts on
 * the right, all read from state.config's image, title and text sections. Optional parts (title
 * icon, subtitle, price, old price) appear only when non-null. The attribute and note lists each
 * draw one Text per entry, so an empty list draws nothing. Before onAction sees a tap, the
 * navigation action is mapped through WidgetActionMapper.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import at.syrodor.widgets.ui.renderer.WidgetActionMapper

/**
 * The ad row widget (the widget renderer's made-up Checks.renderButton): the ad's image beside its
 * title (with its icon), subtitle, attributes, price over the crossed-out old price and context
 * notes, on the row's background; a tap hands on the row's navigation action when it has one.
 */
object AdRowComposables {

    @JvmStatic
    @Composable
    fun AdRowWidget(state: AdRowWidgetState, onAction: (Any) -> Unit, modifier: Modifier) {
        val config = state.config
        val navigationAction = state.navigationAction
        // The background comes before clickable and padding, so it fills the padded area.
        val row = modifier
            .fillMaxWidth()
            .background(BackgroundColors.resolve(config.backgroundColor, currentComposer))
        // Clickable comes before padding, so the 16 dp padding is part of the tap area; without a
        // navigation action no clickable modifier is added at all.
        Row(
            modifier = (if (navigationAction != null) row.clickable { onAction(WidgetActionMapper.toNavigationAction(navigationAction)) } else row)
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            val image = config.imageSectionConfig
            // The width is fixed at 120 dp and the height follows the ratio; for example, a ratio
            // of 1.5 gives 120 / 1.5 = 80 dp.
            ComposeHelpers3.UrlImage(
                image.imageConfig,
                Modifier.width(120.dp).aspectRatio(image.imageAspectRatio).clip(MaterialTheme.shapes.small),
            )
            // weight(1f) gives the column all the width left after the image and the 12 dp gap.
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                val title = config.titleSectionConfig
                Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
                    val icon = title.titleIconConfig
                    if (icon != null) {
                        ComposeHelpers3.UrlImage(icon, Modifier.size(16.dp))
                    }
                    // The title is capped at two lines and ellipsized beyond them.
                    Text(text = title.title, style = MaterialTheme.typography.titleMedium, maxLines = 2, overflow = TextOverflow.Ellipsis)
                }
                val subtitle = title.subtitle
                if (subtitle != null) {
                    Text(text = subtitle, style = MaterialTheme.typography.bodySmall)
                }
                val texts = config.textSectionConfig
                for (attribute in texts.attributes) {
                    Text(text = attribute, style = MaterialTheme.typography.bodySmall)
                }
                val price = texts.price
                if (price != null) {
                    Text(text = price, style = MaterialTheme.typography.titleMedium)
                }
                val oldPrice = texts.oldPrice
                if (oldPrice != null) {
                    // The old price is drawn even when the price above it is null.
                    Text(text = oldPrice, style = MaterialTheme.typography.bodySmall, textDecoration = TextDecoration.LineThrough)
                }
                for (note in texts.contextNotes) {
                    Text(text = note, style = MaterialTheme.typography.labelSmall)
                }
            }
        }
    }
}
