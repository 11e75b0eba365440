// The result grid's ad cell, written from its caller ResultGridComposables.Item: the ad's image pager
// (the list items' CommonUiKt.ImagePager with its badges, last-image overlay and save button), then
// the title (with its icon), the price (the old price struck through beside it) and the two
// attribute lines, on the ad's background colour; a tap on the cell or an image opens the ad. The
// paylivery mark has no icon resource in the tree: it is not shown.
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import at.syrodor.designsystem.color.BackgroundColorType
import at.syrodor.designsystem.listitems.ads.commonui.CommonUiKt
import at.syrodor.designsystem.listitems.ads.models.AdImageAspectRatio

@Composable
fun AdGridItem(
    title: String,
    titleIcon: ImageConfig?,
    oldPrice: String?,
    price: String?,
    hasPaylivery: Boolean,
    saveState: ListColor?,
    onToggleFavorite: () -> Unit,
    images: List<ImageConfig>,
    badges: List<BadgeModel2>,
    attributeLine1: String,
    attributeLine2: String?,
    backgroundColor: BackgroundColorType?,
    lastImageOverlay: ImageOverlay?,
    onTap: () -> Unit,
    onLastImageOverlayTap: () -> Unit,
    onFirstImageSwipe: () -> Unit,
    onImagePageChange: (Int) -> Unit,
    modifier: Modifier,
) {
    Column(modifier.background(BackgroundColors.resolve(backgroundColor, currentComposer)).clickable(onClick = onTap).padding(bottom = 8.dp)) {
        CommonUiKt.ImagePager(
            images.size, images.mapNotNull { it.url }, AdImageAspectRatio.LANDSCAPE_3X2.value, badges, lastImageOverlay, saveState,
            onToggleFavorite, onTap, onLastImageOverlayTap, onFirstImageSwipe, { page: Any? -> onImagePageChange(page as Int); Unit },
            Modifier.fillMaxWidth(), currentComposer, 0, 0
        )
        Row(Modifier.padding(start = 8.dp, end = 8.dp, top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            if (titleIcon != null) {
                ComposeHelpers3.UrlImage(titleIcon, Modifier.size(16.dp))
                Spacer(Modifier.width(4.dp))
            }
            Text(title, style = MaterialTheme.typography.bodyMedium, maxLines = 2, overflow = TextOverflow.Ellipsis)
        }
        if (price != null) {
            Row(Modifier.padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(price, style = MaterialTheme.typography.titleSmall)
                if (oldPrice != null) {
                    Spacer(Modifier.width(4.dp))
                    Text(
                        oldPrice, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant,
                        textDecoration = TextDecoration.LineThrough
                    )
                }
            }
        }
        Text(
            attributeLine1, Modifier.padding(horizontal = 8.dp), style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = 1, overflow = TextOverflow.Ellipsis
        )
        if (attributeLine2 != null) {
            Text(
                attributeLine2, Modifier.padding(horizontal = 8.dp), style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = 1, overflow = TextOverflow.Ellipsis
            )
        }
    }
}
