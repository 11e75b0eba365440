/*
 * Draws the two native ad widgets from their state objects and hands taps and impressions to the
 * caller's callbacks instead of acting on them. Both widgets share AdvertiserRow for the logo,
 * company name and DSA icon. Both report an impression keyed on the state's id. The large widget
 * maps its navigation targets through WidgetActionMapper, while the small one passes its state to
 * RendererCallback, with a third argument that differs between the whole-ad tap and the icon tap.
 */
package unnamed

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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * The native advertisement widgets (the widget renderer's made-up ContentBlockAlt.renderContentBlock
 * and BaseEntity.renderNativeAdvertisement): the advertiser's logo and name with the DSA icon (a tap
 * opens its action), the ad's image, title and subtitle, and for the large one its price, attributes
 * and call to action between its top and bottom spacing. Each reports its impression once; a tap on
 * the ad hands on its navigation action (RendererCallback does it for the small one).
 */
internal object NativeAdvertisementComposables {

    @JvmStatic
    @Composable
    fun NativeAdvertisementLargeWidget(
        state: NativeAdvertisementLargeWidgetState,
        onAction: (Any) -> Unit,
        onImpression: (String, TaggingDataModel?) -> Unit,
        modifier: Modifier,
    ) {
        // Runs once per id while the widget stays in composition. A new id, or leaving and
        // re-entering composition as in a scrolled list, reports again.
        LaunchedEffect(state.id) { onImpression(state.id, state.taggingData) }
        // Read here in the composable body because both spacing lookups take the composer as an
        // argument.
        val composer = currentComposer
        // Modifier order matters here. The top and bottom spacing lie outside the clickable area,
        // while the 16dp side padding lies inside it, so taps on the sides still open the ad.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(top = CacheKeys.spacingDp(state.topSpacing, composer).dp, bottom = CacheKeys.spacingDp(state.bottomSpacing, composer).dp)
                .clickable { onAction(at.syrodor.widgets.ui.renderer.WidgetActionMapper.toNavigationAction(state.navigationAction)) }
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The DSA icon's own clickable takes a tap on it, so the outer click that opens the ad
            // does not fire as well.
            AdvertiserRow(state.companyLogoConfig, state.companyName, state.dsaIconImageConfig) {
                onAction(at.syrodor.widgets.ui.renderer.WidgetActionMapper.toNavigationAction(state.dsaIconNavigationAction))
            }
            // The image is full width at 16:9. In a widget 360dp wide, the width is 328dp after
            // the side padding, so the image is 184.5dp high.
            ComposeHelpers3.UrlImage(
                state.imageConfig,
                Modifier.fillMaxWidth().aspectRatio(16f / 9f).clip(MaterialTheme.shapes.medium),
            )
            // The title is cut to two lines with an ellipsis. The subtitle, price and call to
            // action below are each skipped when null, and an empty attribute list adds nothing.
            Text(text = state.title, style = MaterialTheme.typography.titleMedium, maxLines = 2, overflow = TextOverflow.Ellipsis)
            val subTitle = state.subTitle
            if (subTitle != null) {
                Text(text = subTitle, style = MaterialTheme.typography.bodySmall)
            }
            val price = state.price
            if (price != null) {
                Text(text = price, style = MaterialTheme.typography.titleMedium)
            }
            for (attribute in state.attributes) {
                Text(text = attribute.text, style = MaterialTheme.typography.bodySmall)
            }
            val ctaText = state.ctaText
            if (ctaText != null) {
                Text(text = ctaText, style = MaterialTheme.typography.labelLarge, color = MaterialTheme.colorScheme.primary)
            }
        }
    }

    @JvmStatic
    @Composable
    fun NativeAdvertisementSmallWidget(
        state: NativeAdvertisementSmallWidgetState,
        onAction: (Any) -> Unit,
        onImpression: (String, TaggingDataModel?) -> Unit,
        modifier: Modifier,
    ) {
        // Same impression rule as in the large widget.
        LaunchedEffect(state.id) { onImpression(state.id, state.taggingData) }
        // Here the click also covers the 16dp padding, because the padding comes after clickable.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .clickable { RendererCallback(onAction, state, 0).invoke() }
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The image is 120dp wide at 4:3, so 90dp high.
            ComposeHelpers3.UrlImage(
                state.imageConfig,
                Modifier.width(120.dp).aspectRatio(4f / 3f).clip(MaterialTheme.shapes.small),
            )
            // weight(1f) gives the text column all the width left after the image and the 12dp
            // gap.
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(text = state.title, style = MaterialTheme.typography.titleMedium, maxLines = 2, overflow = TextOverflow.Ellipsis)
                val subTitle = state.subTitle
                if (subTitle != null) {
                    Text(text = subTitle, style = MaterialTheme.typography.bodySmall)
                }
                // Here the advertiser row sits under the title. Its icon tap goes through
                // RendererCallback with a different third argument than the whole-ad tap.
                AdvertiserRow(state.companyLogoConfig, state.companyName, state.dsaIconImageConfig) {
                    RendererCallback(onAction, state, 1).invoke()
                }
            }
        }
    }

    @Composable
    private fun AdvertiserRow(logo: ImageConfig?, companyName: String, dsaIcon: ImageConfig, onDsaIconTap: () -> Unit) {
        // Items are centred vertically so the 24dp logo, the name and the 20dp icon line up.
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            if (logo != null) {
                ComposeHelpers3.UrlImage(logo, Modifier.size(24.dp).clip(MaterialTheme.shapes.small))
            }
            // weight(1f) lets the name take the free width, which pushes the DSA icon to the row's
            // end.
            Text(text = companyName, style = MaterialTheme.typography.labelMedium, modifier = Modifier.weight(1f))
            ComposeHelpers3.UrlImage(dsaIcon, Modifier.size(20.dp).clickable(onClick = onDsaIconTap))
        }
    }
}
