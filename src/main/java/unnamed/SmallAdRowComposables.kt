/*
 * Draws one small ad row from a SmallAdRowWidgetState and sends the user's input back through
 * callbacks. The impression callback runs from a launched effect keyed on the ad id. Taps on the
 * row and on the favourite button each build an ActionInvoker2 over the state and onAction,
 * differing only in the int they pass: 1 for the row, 0 for the toggle. The row only reads the
 * state and holds none of its own.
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
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * The small ad row widget (the widget renderer's made-up TenantProfileComposables.ListItemRow): the
 * ad's image beside its title, subtitle in its colour, attributes and context note on the row's
 * background, with the favourite toggle when the row has one; an inactive ad shows faded. It reports
 * its impression once; a tap hands on its navigation action and the toggle its favourite action
 * (ActionInvoker2 does both).
 */
object SmallAdRowComposables {

    @JvmStatic
    @Composable
    fun SmallAdRowWidget(
        state: SmallAdRowWidgetState,
        onAction: (Any) -> Unit,
        onImpression: (String, TaggingDataModel?) -> Unit,
        modifier: Modifier,
    ) {
        // Keyed on state.id, this reports when the row enters composition and again only if it
        // recomposes with a different id; a new state for the same ad does not report again.
        LaunchedEffect(state.id) { onImpression(state.id, state.taggingData) }
        // The background and click area cover the whole row, including its 16 dp padding. Because
        // alpha comes after padding, an inactive ad fades only the content to 0.5, not the
        // background.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .background(BackgroundColors.resolve(state.backgroundColor, currentComposer))
                .clickable { ActionInvoker2(state, onAction, 1).invoke() }
                .padding(16.dp)
                .alpha(if (state.isActive) 1f else 0.5f),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // 96 dp wide at 4:3 makes the image 72 dp high.
            ComposeHelpers3.UrlImage(
                state.image,
                Modifier.width(96.dp).aspectRatio(4f / 3f).clip(MaterialTheme.shapes.small),
            )
            // weight(1f) gives the text column all the width left after the image, the 12 dp gaps
            // and any favourite button.
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(text = state.title, style = MaterialTheme.typography.titleSmall, maxLines = 2, overflow = TextOverflow.Ellipsis)
                val subTitle = state.subTitle
                // A null subtitle adds no line and no gap, since spacedBy only spaces children
                // that are placed.
                if (subTitle != null) {
                    Text(text = subTitle, style = MaterialTheme.typography.bodySmall, color = ColorTypes.resolve(state.subTitleColor, currentComposer))
                }
                // One line per attribute, in list order; an empty list adds nothing.
                for (attribute in state.attributes) {
                    Text(text = attribute.text, style = MaterialTheme.typography.bodySmall)
                }
                Text(text = state.contextNote, style = MaterialTheme.typography.labelSmall)
            }
            val favorite = state.favoriteToggleState
            // Without a toggle state the button is not composed at all, and the text column takes
            // its width.
            if (favorite != null) {
                IconButton(onClick = { ActionInvoker2(state, onAction, 0).invoke() }) {
                    // The icon follows isFavorite from the state and does not flip on the tap by
                    // itself; it changes only when a new state arrives.
                    Icon(painterResource(if (favorite.isFavorite) at.syrodor.R.drawable.ic_th_favorite_filled_24dp else at.syrodor.R.drawable.ic_th_favorite_outline_24dp), contentDescription = null)
                }
            }
        }
    }
}
