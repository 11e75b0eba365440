/*
 * Renders a widget page's profile headers from their state objects. Each header is a padded,
 * full-width column, and each tap is passed through WidgetActionMapper.toNavigationAction before
 * going to onAction. The default header shows the greeting above an account row that is clickable
 * as a whole. The seller header shows a tappable avatar beside the greeting, an optional row of
 * statistics and a clickable caption. Both headers share Avatar, which loads the url into a round
 * 48dp image.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import at.syrodor.widgets.ui.renderer.WidgetActionMapper

/**
 * The profile headers of a widget page (the widget renderer's made-up ColorResolver.resolveColorItem
 * and BaseEntity.ProfileHeaderSellerWidget): the greeting above the account row, whose tap hands on
 * its action; the seller's header adds the seller's picture, which opens the profile, and the
 * seller's statistics.
 */
object ProfileHeaderComposables {

    @JvmStatic
    @Composable
    fun ProfileHeaderDefaultWidget(state: ProfileHeaderDefaultWidgetState, onAction: (Any) -> Unit, modifier: Modifier) {
        Column(
            modifier = modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(text = state.greetingsLabel, style = MaterialTheme.typography.headlineSmall)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onAction(WidgetActionMapper.toNavigationAction(state.onAccountViewTapAction)) },
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val imageUrl = state.profileImageUrl
                // With no profile image url the avatar is left out, and the title starts the row.
                if (imageUrl != null) {
                    Avatar(imageUrl, Modifier)
                }
                // The label comes from the tap action itself, so the text and where it leads come
                // from one value.
                Text(text = state.onAccountViewTapAction.title, style = MaterialTheme.typography.titleMedium)
                val caption = state.accountRowCaption
                if (caption != null) {
                    Text(text = caption, style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
    }

    @JvmStatic
    @Composable
    fun ProfileHeaderSellerWidget(state: ProfileHeaderSellerWidgetState, onAction: (Any) -> Unit, modifier: Modifier) {
        Column(
            modifier = modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                val profile = state.profile
                val imageUrl = profile.imageUrl
                if (imageUrl != null) {
                    // Only the avatar carries the profile tap; when imageUrl is null nothing in
                    // this header opens the profile.
                    Avatar(imageUrl, Modifier.clickable { onAction(WidgetActionMapper.toNavigationAction(profile.onTapAction)) })
                }
                Text(text = state.greetingsLabel, style = MaterialTheme.typography.headlineSmall)
            }
            // The row is left out when there are no items, so the column adds no 12dp gap for an
            // empty row.
            if (state.statisticsItems.isNotEmpty()) {
                Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                    for (item in state.statisticsItems) {
                        Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
                            ComposeHelpers3.UrlImage(item.icon, Modifier.size(16.dp))
                            val suffix = item.suffix
                            // Joins the suffix with one space, e.g. text "12" with suffix "ads"
                            // shows "12 ads", and a null suffix shows just "12".
                            Text(text = if (suffix != null) "${item.text} $suffix" else item.text, style = MaterialTheme.typography.bodyMedium)
                        }
                    }
                }
            }
            // Here the caption is a Titled action rather than a string: its title is the label,
            // and a tap maps that same action.
            Text(
                text = state.accountRowCaption.title,
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onAction(WidgetActionMapper.toNavigationAction(state.accountRowCaption)) },
            )
        }
    }

    /** The profile picture from its url, round. */
    @Composable
    private fun Avatar(imageUrl: String, modifier: Modifier) {
        // Size comes before clip, so the 48dp square is cut to a circle; callers' modifiers, like
        // the seller's click, are applied first.
        ComposeHelpers3.UrlImage(ImageConfig(imageUrl, false, null, null, null), modifier.size(48.dp).clip(CircleShape))
    }
}
