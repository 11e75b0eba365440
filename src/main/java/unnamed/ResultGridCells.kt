// The result grid's cells, written from their caller ResultGridComposables:
// - the ad cell: the ad's image pager (the list items' CommonUiKt.ImagePager with its badges, last-image
//   overlay and save button), then the title (with its icon), the price (the old price struck through
//   beside it) and the two attribute lines, on the ad's background colour; a tap on the cell or an image
//   opens the ad. The paylivery mark has no icon resource in the tree: it is not shown;
// - the native ad cell, a plain view of its state (no ad SDK draws it): the ad's image with the DSA icon
//   over it, the title, the company (with its logo) and the call-to-action text; a tap sends the ad's
//   navigation action, a tap on the DSA icon its own; once shown, it sends its impression tracking urls;
// - the filler cell of a short last row (empty at the cells' width);
// - the marketing banner (its image above its title and subtitle texts on its background colour), the
//   image-only marketing banner (each takes the tap and the semantics modifier the grid builds), and the
//   grey placeholder box of a loading grid cell (an image area and two text lines).
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import at.syrodor.designsystem.color.BackgroundColorType
import at.syrodor.designsystem.listitems.ads.commonui.CommonUiKt
import at.syrodor.designsystem.listitems.ads.models.AdImageAspectRatio
import at.syrodor.designsystem.text.TextAlignmentType
import at.syrodor.widgets.ui.renderer.WidgetActionMapper
import at.syrodor.widgets.ui.renderer.WidgetUiAction

object ResultGridCells {

    @Composable
    @JvmStatic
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

    @Composable
    @JvmStatic
    fun NativeAdCell(state: NativeAdvertisementGridItemState, onAction: (Any?) -> Unit, modifier: Modifier) {
        LaunchedEffect(state.id) {
            val urls = state.impressionTracking.mapNotNullTo(ArrayList()) {
                (it as? NativeAdvertisementImpressionTrackingModel)?.impTrackingUrl ?: it as? String
            }
            if (urls.isNotEmpty()) {
                onAction(WidgetUiAction.NativeAdvertisementAction.ImpressionTracking(urls))
            }
        }
        Column(modifier.clickable { onAction(WidgetActionMapper.toNavigationAction(state.navigationAction)) }.padding(bottom = 8.dp)) {
            Box(Modifier.fillMaxWidth().aspectRatio(4f / 3f)) {
                ComposeHelpers3.UrlImage(state.imageConfig, Modifier.fillMaxWidth().aspectRatio(4f / 3f))
                ComposeHelpers3.UrlImage(
                    state.dsaIconImageConfig,
                    Modifier.align(Alignment.TopEnd).padding(4.dp).size(24.dp)
                        .clickable { onAction(WidgetActionMapper.toNavigationAction(state.dsaIconNavigationAction)) }
                )
            }
            Text(
                state.title, Modifier.padding(start = 8.dp, end = 8.dp, top = 8.dp), style = MaterialTheme.typography.bodyMedium,
                maxLines = 2, overflow = TextOverflow.Ellipsis
            )
            Row(Modifier.padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                val logo = state.companyLogoConfig
                if (logo != null) {
                    ComposeHelpers3.UrlImage(logo, Modifier.size(16.dp))
                    Spacer(Modifier.width(4.dp))
                }
                Text(
                    state.companyName, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 1, overflow = TextOverflow.Ellipsis
                )
            }
            Text(
                state.ctaText, Modifier.padding(horizontal = 8.dp), style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.colorScheme.primary, maxLines = 1
            )
        }
    }

    @Composable
    @JvmStatic
    fun EmptyGridCell(modifier: Modifier) {
        Box(modifier)
    }

    @Composable
    @JvmStatic
    fun BannerCard(
        image: MarketingImageConfig?, title: TextConfig?, subtitle: TextConfig?, backgroundColor: BackgroundColorType?,
        onClick: () -> Unit, modifier: Modifier
    ) {
        Column(modifier.background(BackgroundColors.resolve(backgroundColor, currentComposer)).clickable(onClick = onClick).padding(8.dp)) {
            val config = image?.image
            if (config != null) {
                ComposeHelpers3.UrlImage(config, bannerImageModifier(image))
            }
            BannerText(title)
            BannerText(subtitle)
        }
    }

    @Composable
    @JvmStatic
    fun MarketingImageBanner(image: MarketingImageConfig, onClick: () -> Unit, modifier: Modifier) {
        val config = image.image
        if (config != null) {
            ComposeHelpers3.UrlImage(config, bannerImageModifier(image).then(modifier).clickable(onClick = onClick))
        }
    }

    @Composable
    @JvmStatic
    fun PlaceholderBox(modifier: Modifier) {
        val shape = RoundedCornerShape(4.dp)
        val colour = MaterialTheme.colorScheme.surfaceVariant
        Column(modifier.padding(4.dp)) {
            Spacer(Modifier.fillMaxWidth().aspectRatio(4f / 3f).background(colour, shape))
            Spacer(Modifier.padding(top = 8.dp).fillMaxWidth().height(16.dp).background(colour, shape))
            Spacer(Modifier.padding(top = 4.dp).fillMaxWidth(0.6f).height(16.dp).background(colour, shape))
        }
    }

    private fun bannerImageModifier(image: MarketingImageConfig): Modifier {
        val sized = Modifier.fillMaxWidth().let { if (image.aspectRatio > 0f) it.aspectRatio(image.aspectRatio) else it }
        return if (image.hasPadding) sized.padding(8.dp) else sized
    }

    @Composable
    private fun BannerText(config: TextConfig?) {
        val text = config?.text ?: return
        Text(
            text, Modifier.fillMaxWidth().padding(top = 4.dp),
            color = if (config.textColor != null) ColorTypes.resolve(config.textColor, currentComposer) else MaterialTheme.colorScheme.onSurface,
            textAlign = when (config.textAlignment) {
                TextAlignmentType.LEFT -> TextAlign.Start
                TextAlignmentType.CENTER -> TextAlign.Center
                TextAlignmentType.RIGHT -> TextAlign.End
            },
            maxLines = if (config.maxLines > 0) config.maxLines else Int.MAX_VALUE
        )
    }
}
