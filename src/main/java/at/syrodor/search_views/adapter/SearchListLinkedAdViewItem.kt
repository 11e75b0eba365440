/*
 * List item that binds a linked ad's first image, title, attribute line and formatted price into
 * its view holder.
 */
package at.syrodor.search_views.adapter

import android.view.View
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.customviews.widgets.ImageViewWithSkeleton
import at.syrodor.models.search.entities.AdvertSummaryIadItem
import at.syrodor.search_views.R
import unnamed.AdPlaceholders

/**
 * ListItem for a linked ad.
 */
class SearchListLinkedAdViewItem(
    val summaryItem: AdvertSummaryIadItem,
    val projectItemPosition: Int
) : WhListItem<SearchListLinkedAdViewHolder>(R.layout.item_linked_ad) {

    /**
     * Every optional view is written through a safe call, so holders missing a view skip that
     * field.
     */
    override fun bind(vh: SearchListLinkedAdViewHolder) {
        // Uses only the first image; a null list or an empty list gives null URLs and the
        // placeholder.
        val advertImage = summaryItem.advertImageList?.advertImage?.getOrNull(0)
        // The placeholder is chosen from the ad's vertical and ad type, with both boolean options
        // false.
        val listPlaceholder = AdPlaceholders.getPlaceholderRes(
            summaryItem.verticalId,
            summaryItem.adTypeId,
            false,
            false
        )
        val linkedAdAttributes = summaryItem.linkedAdAttributes

        // The callback and the placeholder flag keep their defaults (mask 8 | 16).
        ImageViewWithSkeleton.loadImage(
            vh.imageView,
            advertImage?.mainImageUrl,
            advertImage?.thumbnailImageUrl,
            listPlaceholder,
            null,
            24
        )
        vh.titleView?.text = summaryItem.linkedAdTitle
        if (linkedAdAttributes !== null) {
            // For example, attributes ["3 rooms", "80 m²"] are shown as "3 rooms, 80 m²".
            vh.attributesView?.text = linkedAdAttributes.joinToString(", ")
            vh.attributesView?.visibility = View.VISIBLE
        } else {
            // GONE collapses the row's space when there are no attributes.
            vh.attributesView?.visibility = View.GONE
        }
        vh.priceView?.text = summaryItem.priceFormatted
    }
}
