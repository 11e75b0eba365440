package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * The items of a slider widget's row (the slider section, ComposeSectionHost, names their holders
 * AdSliderItemViews, ShowAllItemViews, ActionComposables, FailureReason, DensityUtils and ColorFactory,
 * made-up names that stand for other things elsewhere): an ad's card, the "show all" card, an image
 * item with its title, an image banner, a marketing banner and a marketing image. Each item hands its
 * click on; the section lays them out 8 dp apart and reports their impressions.
 */
internal object SliderItemComposables {

    /** The width of an ad's card in the row, as the show-all and image banner items take theirs. */
    private val AD_ITEM_WIDTH = 160.dp

    /**
     * An ad's card: its image at the image section's aspect ratio, then the title, the price (with the
     * old price struck through) and the two attribute lines. [onLabelClick] is the card's label callback
     * (its callers pass one that does nothing).
     */
    @JvmStatic
    @Composable
    fun AdSliderItemView(
        config: AdSliderItemConfig,
        onClick: () -> Unit,
        onLabelClick: (String, Boolean) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        val image = config.imageSectionConfig
        val text = config.textSectionConfig
        Column(
            modifier = modifier.width(AD_ITEM_WIDTH).clickable(onClick = onClick),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            val imageModifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp))
            ComposeHelpers3.UrlImage(
                image.imageConfig,
                if (image.imageAspectRatio > 0f) imageModifier.aspectRatio(image.imageAspectRatio) else imageModifier,
            )
            Text(text.title, style = MaterialTheme.typography.bodyMedium, maxLines = 2, overflow = TextOverflow.Ellipsis)
            if (text.price != null) {
                Text(text.price, style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold), maxLines = 1)
            }
            if (text.oldPrice != null) {
                Text(
                    text.oldPrice,
                    style = MaterialTheme.typography.bodySmall.copy(textDecoration = TextDecoration.LineThrough),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 1,
                )
            }
            for (line in listOfNotNull(text.attributeLine1, text.attributeLine2)) {
                Text(
                    line,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }

    /**
     * The "show all" card at the row's end: its title centred on a container surface. Called from Java
     * with the caller's changed flags and composer first, so it runs its content with that composer.
     */
    @JvmStatic
    fun ShowAllItem(changed: Int, composer: Composer, modifier: Modifier, title: String, onClick: () -> Unit) {
        runComposable(composer) {
            Box(
                modifier = modifier
                    .clip(RoundedCornerShape(8.dp))
                    .background(MaterialTheme.colorScheme.surfaceContainer)
                    .clickable(onClick = onClick)
                    .padding(16.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(title, style = MaterialTheme.typography.titleSmall, color = MaterialTheme.colorScheme.primary)
            }
        }
    }

    /** An image item: the image at the item's width (square or wider, 140 dp high) and its title under it. */
    @JvmStatic
    @Composable
    fun ImageSliderItem(config: ImageSliderItemConfig, onClick: () -> Unit, modifier: Modifier) {
        Column(
            modifier = modifier.width(config.itemWidth).clickable(onClick = onClick),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            ComposeHelpers3.UrlImage(config.imageConfig, Modifier.fillMaxWidth().height(140.dp).clip(RoundedCornerShape(8.dp)))
            Text(
                config.title,
                style = MaterialTheme.typography.bodyMedium,
                maxLines = if (config.lineLimit > 0) config.lineLimit else Int.MAX_VALUE,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }

    /** An image banner item: its image filling the item's bounds. */
    @JvmStatic
    @Composable
    fun MessageItem(imageConfig: ImageConfig, onClick: () -> Unit, modifier: Modifier) {
        ComposeHelpers3.UrlImage(imageConfig, modifier.clip(RoundedCornerShape(8.dp)).clickable(onClick = onClick))
    }

    /** A marketing banner item: its image over its body text and sub text, on its background colour. */
    @JvmStatic
    @Composable
    fun MarketingBannerItem(config: MarketingBannerSliderItemConfig, onClick: () -> Unit, modifier: Modifier) {
        val background = BackgroundColors.resolve(config.backgroundColor, androidx.compose.runtime.currentComposer)
        Column(
            modifier = modifier
                .width(AD_ITEM_WIDTH)
                .clip(RoundedCornerShape(8.dp))
                .background(background)
                .clickable(onClick = onClick)
                .padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            if (config.imageConfig != null) MarketingBannerComposables.MarketingImage(config.imageConfig)
            MarketingBannerComposables.MarketingText(config.bodyText)
            MarketingBannerComposables.MarketingText(config.bodySubText)
        }
    }

    /** A marketing image item: the marketing image at its size and aspect ratio. */
    @JvmStatic
    @Composable
    fun MarketingImageItem(config: MarketingImageConfig, onClick: () -> Unit, modifier: Modifier) {
        Box(modifier = modifier.clip(RoundedCornerShape(8.dp)).clickable(onClick = onClick)) {
            MarketingBannerComposables.MarketingImage(config)
        }
    }
}
