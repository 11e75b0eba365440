/*
 * Renders an ad list card as one Compose column through two public entry points that both delegate
 * to the private Card. ListItemCard turns its top and bottom spacing into outer padding and passes
 * no thumbnails or secondary action. AdListItemCard passes both through and adds no padding. Card
 * keeps only the ImageConfig images, shows them in a pager that reports page changes through the
 * swipe callbacks, and then stacks the title row, subtitle, attributes, prices, tag, notes,
 * secondary action title and logo.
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import at.syrodor.designsystem.color.BackgroundColorType
import at.syrodor.designsystem.theme.SpacingEnum

/**
 * The large ad rows' card (VariationRowRenderer's ListItemCard; ContentBlockKt's AdListItemCard,
 * the special row's, also with its thumbnails and secondary action): the ad's images in a pager
 * (each new page reported by its index, the first swipe also once on its own; the last image's
 * overlay opens where it leads), the title with its icon, subtitle with its icon, attributes, price
 * over the crossed-out old price, inline tag, context notes and company logo, and the favourite
 * toggle with its label; a tap on the card opens the ad.
 */
object AdListItemCards {

    @JvmStatic
    @Composable
    fun ListItemCard(
        title: String,
        subTitle: String?,
        titleIcon: ImageConfig?,
        subTitleIcon: ImageConfig?,
        price: String?,
        oldPrice: String?,
        inlineTag: String?,
        favoritesState: ListColor?,
        onFavoriteClick: () -> Unit,
        totalImageCount: Int?,
        images: List<*>,
        adOverlayBadges: List<*>,
        attributes: List<*>,
        contextNotes: List<*>,
        backgroundColor: BackgroundColorType?,
        companyLogo: ImageConfig?,
        lastImageOverlay: ImageOverlay?,
        topSpacing: SpacingEnum,
        bottomSpacing: SpacingEnum,
        onClick: () -> Unit,
        onOverlayClick: () -> Unit,
        onFirstImageSwipe: () -> Unit,
        onImageSwipe: (Any?) -> Unit,
        modifier: Modifier,
    ) {
        // The spacing is added as padding on the modifier before Card chains its background onto
        // it, so the gaps fall outside the card's background and click area.
        val top = CacheKeys.spacingDp(topSpacing, currentComposer).dp
        val bottom = CacheKeys.spacingDp(bottomSpacing, currentComposer).dp
        // Thumbnails and secondary action are passed as null, so this variant never shows the
        // thumbnail row or the secondary action title.
        Card(
            title, subTitle, titleIcon, subTitleIcon, price, oldPrice, inlineTag, favoritesState, onFavoriteClick,
            totalImageCount, images, adOverlayBadges, attributes, contextNotes, backgroundColor, companyLogo,
            lastImageOverlay, null, null, onClick, onOverlayClick, onFirstImageSwipe, onImageSwipe,
            modifier.padding(top = top, bottom = bottom),
        )
    }

    /**
     * This is the same card with thumbnails and a secondary action; the caller's modifier is used
     * as given, with no extra top or bottom spacing.
     */
    @JvmStatic
    @Composable
    fun AdListItemCard(
        title: String,
        subTitle: String?,
        titleIcon: ImageConfig?,
        thumbnails: ThumbnailImagesConfig?,
        subTitleIcon: ImageConfig?,
        price: String?,
        oldPrice: String?,
        inlineTag: String?,
        secondaryAction: SecondaryActionData?,
        favoritesState: ListColor?,
        onFavoriteClick: () -> Unit,
        totalImageCount: Int?,
        images: List<*>,
        adOverlayBadges: List<*>,
        attributes: List<*>,
        contextNotes: List<*>,
        backgroundColor: BackgroundColorType?,
        companyLogo: ImageConfig?,
        lastImageOverlay: ImageOverlay?,
        onClick: () -> Unit,
        onOverlayClick: () -> Unit,
        onFirstImageSwipe: () -> Unit,
        onImageSwipe: (Any?) -> Unit,
        modifier: Modifier,
    ) {
        Card(
            title, subTitle, titleIcon, subTitleIcon, price, oldPrice, inlineTag, favoritesState, onFavoriteClick,
            totalImageCount, images, adOverlayBadges, attributes, contextNotes, backgroundColor, companyLogo,
            lastImageOverlay, thumbnails, secondaryAction, onClick, onOverlayClick, onFirstImageSwipe, onImageSwipe,
            modifier,
        )
    }

    @Composable
    private fun Card(
        title: String,
        subTitle: String?,
        titleIcon: ImageConfig?,
        subTitleIcon: ImageConfig?,
        price: String?,
        oldPrice: String?,
        inlineTag: String?,
        favoritesState: ListColor?,
        onFavoriteClick: () -> Unit,
        totalImageCount: Int?,
        images: List<*>,
        adOverlayBadges: List<*>,
        attributes: List<*>,
        contextNotes: List<*>,
        backgroundColor: BackgroundColorType?,
        companyLogo: ImageConfig?,
        lastImageOverlay: ImageOverlay?,
        thumbnails: ThumbnailImagesConfig?,
        secondaryAction: SecondaryActionData?,
        onClick: () -> Unit,
        onOverlayClick: () -> Unit,
        onFirstImageSwipe: () -> Unit,
        onImageSwipe: (Any?) -> Unit,
        modifier: Modifier,
    ) {
        // The background and clickable come before the 16 dp padding, so the inset area is also
        // tinted and tappable. Children are spaced 4 dp apart.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(BackgroundColors.resolve(backgroundColor, currentComposer))
                .clickable(onClick = onClick)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // Entries that are not ImageConfig are dropped without notice. If none remain, the
            // pager, the page counter and the overlay badges are all left out.
            val pages = images.filterIsInstance<ImageConfig>()
            if (pages.isNotEmpty()) {
                val pagerState = rememberPagerState { pages.size }
                // The flag is remembered only while this branch stays in composition, so
                // onFirstImageSwipe fires at most once per card until the card or its pager leaves
                // the composition.
                val swiped = remember { mutableStateOf(false) }
                // The effect restarts on every page change. Page 0 is never reported, so neither
                // the first display nor a swipe back to the first image sends anything. For
                // example, swipes through pages 0, 1, 2 and back to 1 send onImageSwipe(1), then
                // onFirstImageSwipe(), then onImageSwipe(2) and onImageSwipe(1).
                LaunchedEffect(pagerState.currentPage) {
                    val page = pagerState.currentPage
                    if (page > 0) {
                        onImageSwipe(page)
                        if (!swiped.value) {
                            swiped.value = true
                            onFirstImageSwipe()
                        }
                    }
                }
                HorizontalPager(pagerState, Modifier.fillMaxWidth().aspectRatio(4f / 3f)) { page ->
                    val overlay = lastImageOverlay?.takeIf { page == pages.lastIndex }
                    Column(
                        if (overlay != null) Modifier.clickable(onClick = onOverlayClick) else Modifier
                    ) {
                        // The weight lets the image take the page height left over after the
                        // overlay label.
                        ComposeHelpers3.UrlImage(pages[page], Modifier.fillMaxWidth().weight(1f))
                        if (overlay != null) {
                            Text(text = overlay.label, style = MaterialTheme.typography.labelMedium)
                        }
                    }
                }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    if (totalImageCount != null) {
                        // The counter divides by the totalImageCount passed in, not by pages.size.
                        // For example, page index 2 with a total of 12 shows "3/12". The counter
                        // is omitted when the total is null.
                        Text(text = "${pagerState.currentPage + 1}/$totalImageCount", style = MaterialTheme.typography.labelSmall)
                    }
                    // Only BadgeModel2 entries are shown, and only those whose text is not null.
                    for (badge in adOverlayBadges.filterIsInstance<BadgeModel2>()) {
                        badge.text?.let { Text(text = it, style = MaterialTheme.typography.labelSmall) }
                    }
                }
            }
            if (thumbnails != null) {
                Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    // The row always has exactly three slots, taken from image1, image2 and
                    // image3, each square and of equal width.
                    for (thumbnail in listOf(thumbnails.image1, thumbnails.image2, thumbnails.image3)) {
                        ComposeHelpers3.UrlImage(thumbnail, Modifier.weight(1f).aspectRatio(1f))
                    }
                }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
                if (titleIcon != null) {
                    ComposeHelpers3.UrlImage(titleIcon, Modifier.size(16.dp))
                }
                // The weight pushes the favourite button to the row's end. The title is cut to two
                // lines with an ellipsis.
                Text(
                    text = title, style = MaterialTheme.typography.titleMedium, maxLines = 2,
                    overflow = TextOverflow.Ellipsis, modifier = Modifier.weight(1f),
                )
                if (favoritesState != null) {
                    // The button is disabled while the favourite state is loading, so it cannot be
                    // tapped again until that state changes.
                    TextButton(onClick = onFavoriteClick, enabled = !favoritesState.isLoading) {
                        Text(text = favoritesState.label)
                    }
                }
            }
            if (subTitle != null) {
                Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
                    if (subTitleIcon != null) {
                        ComposeHelpers3.UrlImage(subTitleIcon, Modifier.size(16.dp))
                    }
                    Text(text = subTitle, style = MaterialTheme.typography.bodySmall)
                }
            }
            for (attribute in attributes) {
                // An AttributeItemData shows its text. If that text is null, or the element is of
                // another type, its toString is shown instead. Null elements are skipped.
                val text = (attribute as? AttributeItemData)?.text ?: attribute?.toString() ?: continue
                Text(text = text, style = MaterialTheme.typography.bodySmall)
            }
            if (price != null) {
                Text(text = price, style = MaterialTheme.typography.titleMedium)
            }
            // The old price is struck through and placed below the current price. Either price can
            // appear without the other.
            if (oldPrice != null) {
                Text(text = oldPrice, style = MaterialTheme.typography.bodySmall, textDecoration = TextDecoration.LineThrough)
            }
            if (inlineTag != null) {
                Text(text = inlineTag, style = MaterialTheme.typography.labelMedium)
            }
            for (note in contextNotes) {
                // Each note is shown through its toString, and null notes are skipped.
                Text(text = note?.toString() ?: continue, style = MaterialTheme.typography.labelSmall)
            }
            if (secondaryAction != null) {
                // Only the secondary action's title is shown, as plain text.
                Text(text = secondaryAction.title, style = MaterialTheme.typography.labelLarge)
            }
            if (companyLogo != null) {
                ComposeHelpers3.UrlImage(companyLogo, Modifier.size(48.dp))
            }
        }
    }
}
