/*
 * Draws three banner variants through one private Banner layout. Each public composable first
 * reports its impression from a LaunchedEffect keyed on the state's id. It then passes its own
 * state fields to Banner and decides whether the caller's modifier gets a click handler. Banner
 * resolves the colours and lays out an optional image beside a weighted column of badge, title and
 * body. BannerImage chooses between a local drawable and a url image.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import at.syrodor.designsystem.color.BackgroundColorType
import at.syrodor.designsystem.color.ColorType
import at.syrodor.widgets.ui.renderer.WidgetActionMapper

/**
 * The static, the clickable and the titled banner widgets (the widget renderer's made-up
 * StaticBannerComposables.StaticBanner, FocusUtils.ClickableBannerWidget and ProductRenderer.renderProduct,
 * as their restart lambdas name them): the same banner of image, badge, title and body on the widget's background colour;
 * each reports its impression once, and the clickable one hands its navigation action on when tapped.
 */
object StaticBannerComposables {

    /**
     * Not tappable: the caller's modifier reaches Banner unchanged.
     */
    @JvmStatic
    @Composable
    fun StaticBanner(
        state: StaticBannerWidgetState,
        onImpression: (String, TaggingDataModel?) -> Unit,
        modifier: Modifier,
    ) {
        // The impression fires on entering composition and again only when the id changes or the
        // banner leaves and re-enters composition. A new state with the same id reports nothing.
        LaunchedEffect(state.id) { onImpression(state.id, state.taggingData) }
        Banner(state.image, state.imageSize, state.title, state.body, state.badge, state.color, state.backgroundColor, modifier)
    }

    @JvmStatic
    @Composable
    fun ClickableBannerWidget(
        state: ClickableBannerWidgetState,
        onAction: (Any) -> Unit,
        onImpression: (String, TaggingDataModel?) -> Unit,
        modifier: Modifier,
    ) {
        LaunchedEffect(state.id) { onImpression(state.id, state.taggingData) }
        // clickable wraps the caller's modifier before Banner adds width, background and padding,
        // so the whole padded row takes taps. The action is mapped only at tap time.
        Banner(
            state.image, state.imageSize, state.title, state.body, state.badge, state.color, state.backgroundColor,
            modifier.clickable { onAction(WidgetActionMapper.toNavigationAction(state.navigationAction)) },
        )
    }

    /** The titled banner (the renderer's made-up ProductRenderer.renderProduct): tappable when it has an action. */
    @JvmStatic
    @Composable
    fun TitledBanner(
        state: TitledBannerWidgetState,
        onAction: (Any) -> Unit,
        onImpression: (String, TaggingDataModel?) -> Unit,
        modifier: Modifier,
    ) {
        LaunchedEffect(state.id) { onImpression(state.id, state.taggingData) }
        // Read once into a local, so the null check and the value the lambda captures are the
        // same.
        val onTapAction = state.onTapAction
        // Without an action the modifier passes through unchanged, so the banner draws the same
        // but ignores taps.
        Banner(
            state.bannerImage, state.imageSize, state.title, state.subTitle, state.badge, state.bodyColor, state.backgroundColor,
            if (onTapAction != null) modifier.clickable { onAction(WidgetActionMapper.toNavigationAction(onTapAction)) } else modifier,
        )
    }

    @Composable
    private fun Banner(
        image: ImageConfig?,
        imageSize: Float,
        title: String?,
        body: String?,
        badge: BadgeModel2?,
        color: ColorType?,
        backgroundColor: BackgroundColorType?,
        modifier: Modifier,
    ) {
        // Resolved once and shared by the title and the body; the badge resolves its own colour.
        val textColor = ColorTypes.resolve(color, currentComposer)
        Row(
            modifier = modifier
                .fillMaxWidth()
                .background(BackgroundColors.resolve(backgroundColor, currentComposer))
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A missing image leaves no gap, since spacedBy(12) spaces only the children that are
            // placed. The image is a square of imageSize dp.
            if (image != null) BannerImage(image, Modifier.size(imageSize.dp))
            // weight(1f) gives the text column all the width left after the image, so long text
            // wraps instead of squeezing the image.
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // A badge whose text is null draws nothing, even if it has a colour.
                if (badge?.text != null) {
                    Text(
                        text = badge.text,
                        style = MaterialTheme.typography.labelSmall,
                        color = ColorTypes.resolve(badge.color, currentComposer),
                    )
                }
                // A missing title or body adds no 4 dp gap, for the same spacedBy reason.
                if (title != null) {
                    Text(text = title, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold, color = textColor)
                }
                if (body != null) {
                    Text(text = body, style = MaterialTheme.typography.bodyMedium, color = textColor)
                }
            }
        }
    }

    /** The banner's image: its local drawable when it names one (tinted when asked), else its url. */
    @Composable
    private fun BannerImage(image: ImageConfig, modifier: Modifier) {
        val resource = image.localImageResource
        // A local drawable is used instead of the url when both are set.
        if (resource != null) {
            // With Color.Unspecified, Icon applies no tint and the drawable keeps its own colours.
            val tint = if (image.shouldTint) ColorTypes.resolve(image.localImageColor, currentComposer) else Color.Unspecified
            Icon(painterResource(resource), contentDescription = image.accessibilityText, modifier = modifier, tint = tint)
        } else {
            // Reached only when there is no local resource, and it gets the same size modifier.
            ComposeHelpers3.UrlImage(image, modifier)
        }
    }
}
