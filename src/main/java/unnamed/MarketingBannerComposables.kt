/*
 * Turns marketing banner widget states into Compose UI. Each public entry point first reports its
 * impression and then hands its fields to one private layout, MarketingBanner. That layout puts an
 * optional ad label above a row made of an optional left image, a text column and an optional
 * right image. MarketingImage and MarketingText draw nothing when their image or text is null, so
 * a banner with only part of its content still lays out. Only the clickable variant attaches a tap
 * handler, and it does so only when its state carries a navigation action.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import at.syrodor.R
import at.syrodor.designsystem.text.TextAlignmentType
import at.syrodor.designsystem.text.TextStyleType
import at.syrodor.widgets.ui.renderer.WidgetActionMapper

/**
 * The static and the clickable marketing banner widgets (the widget renderer's made-up
 * StaticMarketingBannerComposables.StaticMarketingBanner and ComposeUtils.ClickableMarketingBannerWidget,
 * as their restart lambdas name them): the title and body text between the left and right images,
 * under an ad label when the banner's call-to-action flag asks for it (the other version's state
 * calls that flag showAdLabel); each reports its impression once, and the clickable one hands its
 * navigation action on when tapped.
 */
object MarketingBannerComposables {

    @JvmStatic
    @Composable
    fun StaticMarketingBanner(
        state: StaticMarketingBannerWidgetState,
        onImpression: (String, TaggingDataModel?) -> Unit,
        modifier: Modifier,
    ) {
        // The effect is keyed on the id, so recompositions with the same id do not report again. A
        // new id reports again.
        LaunchedEffect(state.id) { onImpression(state.id, state.taggingData) }
        // The state's showCta value fills the layout's showAdLabel parameter.
        MarketingBanner(state.showCta, state.imageLeft, state.imageRight, state.title, state.bodyText, modifier)
    }

    @JvmStatic
    @Composable
    fun ClickableMarketingBannerWidget(
        state: ClickableMarketingBannerWidgetState,
        onAction: (Any) -> Unit,
        onImpression: (String, TaggingDataModel?) -> Unit,
        modifier: Modifier,
    ) {
        // This works like the static banner: one impression per id, not one per recomposition.
        LaunchedEffect(state.id) { onImpression(state.id, state.taggingData) }
        // The action is copied to a local so the null check below also holds inside the click
        // lambda.
        val navigationAction = state.navigationAction
        // Without a navigation action the modifier stays as given, so the banner gets no click
        // handling or ripple.
        MarketingBanner(
            state.showCta, state.imageLeft, state.imageRight, state.title, state.bodyText,
            if (navigationAction != null) modifier.clickable { onAction(WidgetActionMapper.toNavigationAction(navigationAction)) } else modifier,
        )
    }

    @Composable
    private fun MarketingBanner(
        showAdLabel: Boolean,
        imageLeft: MarketingImageConfig?,
        imageRight: MarketingImageConfig?,
        title: TextConfig?,
        bodyText: TextConfig?,
        modifier: Modifier,
    ) {
        // The caller's modifier comes first, so a clickable added by the caller also covers the
        // 16dp padding.
        Column(modifier = modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            if (showAdLabel) {
                Text(
                    text = stringResource(R.string.marketing_banner_ad_label),
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                if (imageLeft != null) MarketingImage(imageLeft)
                // The weight makes the text column take the width the images leave, so the images
                // keep their own width.
                Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    MarketingText(title)
                    MarketingText(bodyText)
                }
                if (imageRight != null) MarketingImage(imageRight)
            }
        }
    }

    /** An image of the banner at its size and aspect ratio, padded when it asks for padding. */
    @Composable
    internal fun MarketingImage(config: MarketingImageConfig) {
        // A config without an image draws nothing here, not even an empty box of its size.
        val image = config.image ?: return
        // An aspect ratio of zero or less means none is set, so only the width is fixed. For
        // example, size 80 with ratio 2 gives a box 80dp wide and 40dp high.
        val sized = Modifier.width(config.imageSize.dp).let { if (config.aspectRatio > 0f) it.aspectRatio(config.aspectRatio) else it }
        // The padding comes after the sizing, so it sits inside the sized box and shrinks the
        // image rather than growing the box.
        ComposeHelpers3.UrlImage(image, if (config.hasPadding) sized.padding(8.dp) else sized)
    }

    /** A text of the banner in its design-system style, colour, alignment and line limit. */
    @Composable
    internal fun MarketingText(config: TextConfig?) {
        // A null config or a null text draws nothing, so a banner can leave out its title or body.
        val text = config?.text ?: return
        val typography = MaterialTheme.typography
        // Each PROMINENT type is its base Material style made bold. For example,
        // TITLE_MEDIUM_PROMINENT is titleMedium with FontWeight.Bold.
        val style = when (config.textStyle) {
            TextStyleType.HEADLINE_MEDIUM_PROMINENT -> typography.headlineMedium.copy(fontWeight = FontWeight.Bold)
            TextStyleType.HEADLINE_MEDIUM -> typography.headlineMedium
            TextStyleType.TITLE_MEDIUM_PROMINENT -> typography.titleMedium.copy(fontWeight = FontWeight.Bold)
            TextStyleType.TITLE_MEDIUM -> typography.titleMedium
            TextStyleType.TITLE_SMALL -> typography.titleSmall
            TextStyleType.LABEL_LARGE -> typography.labelLarge
            TextStyleType.LABEL_MEDIUM_PROMINENT -> typography.labelMedium.copy(fontWeight = FontWeight.Bold)
            TextStyleType.LABEL_MEDIUM -> typography.labelMedium
            TextStyleType.LABEL_SMALL_PROMINENT -> typography.labelSmall.copy(fontWeight = FontWeight.Bold)
            TextStyleType.LABEL_SMALL -> typography.labelSmall
            TextStyleType.BODY_LARGE -> typography.bodyLarge
            TextStyleType.BODY_MEDIUM -> typography.bodyMedium
            TextStyleType.BODY_MEDIUM_PROMINENT -> typography.bodyMedium.copy(fontWeight = FontWeight.Bold)
            TextStyleType.BODY_SMALL -> typography.bodySmall
        }
        // With no text colour given, the text uses onSurface. A maxLines of zero or less becomes
        // Int.MAX_VALUE, which means no line limit.
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            color = if (config.textColor != null) ColorTypes.resolve(config.textColor, currentComposer) else MaterialTheme.colorScheme.onSurface,
            textAlign = when (config.textAlignment) {
                // LEFT and RIGHT map to Start and End, so they swap sides in right-to-left
                // layouts.
                TextAlignmentType.LEFT -> TextAlign.Start
                TextAlignmentType.CENTER -> TextAlign.Center
                TextAlignmentType.RIGHT -> TextAlign.End
            },
            maxLines = if (config.maxLines > 0) config.maxLines else Int.MAX_VALUE,
            style = style,
        )
    }
}
