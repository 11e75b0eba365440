// The result grid's banner cells and its loading box, written from their caller ResultGridComposables:
// the marketing banner (its image above its title and subtitle texts on its background colour), the
// image-only marketing banner, and the grey placeholder box of a loading grid cell (an image area
// and two text lines). Each banner takes the tap and the semantics modifier the grid builds.
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import at.syrodor.designsystem.color.BackgroundColorType
import at.syrodor.designsystem.text.TextAlignmentType

object GridBanners {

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
