/*
 * Fills a horizontal feed card from one FavoriteSimilarAdEntity: the image with a placeholder
 * chosen from the vertical and ad type, the title, an optional subtitle, the price and the
 * divider. Views that this card does not use are hidden on every bind.
 */
package at.syrodor.favorites.screens.favoriteads.common.views

import android.view.View
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.customviews.feed.FeedSearchHorizontalViewHolder
import at.syrodor.customviews.widgets.ImageViewWithSkeleton
import at.syrodor.models.profile.favorites.entities.FavoriteSimilarAdEntity
import unnamed.AdPlaceholders
import unnamed.GeneralUtils
import unnamed.ViewUtils5
import unnamed.setMarginsOrKeep
import unnamed.ViewVisibility

class SimilarAdWidgetItem(val similarAd: FavoriteSimilarAdEntity) : WhListItem<FeedSearchHorizontalViewHolder>(2131558664) {

    override fun bind(vh: FeedSearchHorizontalViewHolder) {

        // Margins are reset to zero on each bind, so a holder that was styled for another feed
        // card ends up with none.
        vh.container.setMarginsOrKeep(0, 0, 0, 0)

        // The thumbnail, the callback and the placeholder flag keep their defaults (mask 2 | 8 | 16).
        ImageViewWithSkeleton.loadImage(
            vh.image,
            similarAd.imageUrl,
            null,
            AdPlaceholders.getPlaceholderRes(similarAd.verticalId, similarAd.adTypeId, false, false),
            null,
            26
        )

        // A null or empty title becomes "", so the view never shows the text "null".
        vh.title.text = similarAd.title.takeIf { it?.isNotEmpty() == true } ?: ""

        // Teaser attributes are only shown as subtitle for verticals 2 and 3
        val subtitleText = when (similarAd.verticalId) {
            // joinToString uses the default ", " separator, so the attributes ["a", "b"] become
            // "a, b". A null list gives a null subtitle.
            2, 3 -> similarAd.teaserAttributes?.joinToString()
            else -> ""
        }

        // A null, empty or blank subtitle, which includes every vertical other than 2 and 3,
        // removes the subtitle view from the layout.
        if (GeneralUtils.isNotNullOrBlank(subtitleText)) {
            ViewVisibility.showView(vh.subtitle)
            vh.subtitle.text = subtitleText
        } else {
            ViewVisibility.goneView(vh.subtitle)
        }

        vh.price.text = similarAd.priceFormatted
        // The price colour is looked up from the view's theme attribute colorPrimary, not from a
        // fixed colour.
        vh.price.setTextColor(ViewUtils5.resolveColorAttr(vh.price, android.R.attr.colorPrimary))

        // The divider is shown only when p2pEnabled is true, and it is gone otherwise.
        ViewVisibility.setVisibleOrGone(vh.divider, similarAd.p2pEnabled)

        // These views are hidden explicitly on every bind, so a recycled holder can never leave
        // them visible. The safe calls skip any view the holder does not have.
        vh.badge?.visibility = View.GONE
        vh.leftBlock?.visibility = View.GONE
        ViewVisibility.goneView(vh.date)
        vh.rightBlock?.visibility = View.GONE
    }
}
