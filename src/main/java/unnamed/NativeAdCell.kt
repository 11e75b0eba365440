// The result grid's native ad cell, written from its caller ResultGridComposables.Item as a plain
// view of the ad's state (no ad SDK draws it): the ad's image with the DSA icon over it, the title,
// the company (with its logo) and the call-to-action text. A tap sends the ad's navigation action,
// a tap on the DSA icon its own; once shown, the cell sends its impression tracking urls.
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import at.syrodor.widgets.ui.renderer.WidgetActionMapper
import at.syrodor.widgets.ui.renderer.WidgetUiAction

@Composable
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
