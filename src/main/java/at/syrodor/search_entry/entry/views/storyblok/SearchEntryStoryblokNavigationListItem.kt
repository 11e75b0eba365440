/*
 * Binds a Storyblok story as a top-level navigation row. It picks the trailing indicator by URL
 * type and sets the label. It then loads the SVG icon from the story's image filename, showing the
 * icon container as a loading state until the load reports back.
 */
package at.syrodor.search_entry.entry.views.storyblok

import android.view.View
import androidx.annotation.DrawableRes
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.models.search_entry.widgets.SearchEntryStoryblokStoryContentItem
import at.syrodor.models.storyblock.StoryblokUrlType
import at.syrodor.search_entry.R
import com.bumptech.glide.Glide
import unnamed.IconViewTarget
import unnamed.hide
import unnamed.loadSvgIcon
import unnamed.setVisible

class SearchEntryStoryblokNavigationListItem(
    val item: SearchEntryStoryblokStoryContentItem,
    val listTaggingId: String?,
    @DrawableRes val defaultIcon: Int
) :
    WhListItem<SearchEntryStoryblokNavigationListItemHolder>(R.layout.r2_list_item_toplevel) {

    override fun bind(viewHolder: SearchEntryStoryblokNavigationListItemHolder) {

        val rightIndicatorView = viewHolder.secondaryIndicatorView
        val rightArrowView = viewHolder.primaryIndicatorView

        // DEEPLINK and SEARCH_LINK show the secondary indicator and hide the arrow, while any
        // other type, or a null url, shows the arrow. Both views are set on every bind, so a
        // recycled row keeps none of its earlier state.
        if (item.url?.type == StoryblokUrlType.DEEPLINK || item.url?.type == StoryblokUrlType.SEARCH_LINK) {
            rightArrowView.hide()
            rightIndicatorView.setVisible(true)
        } else {
            rightArrowView.setVisible(true)
            rightIndicatorView.hide()
        }

        with(viewHolder) {
            labelView.text = item.label

            // A null image gives a null iconUrl, which is passed on to loadSvgIcon as it is.
            val iconUrl = item.image?.filename

            val iconView = iconView
            val loadingView = iconContainerView
            val iconContext = context
            // cancel a previous load on this view before starting the new one
            Glide.with(iconView).clear(IconViewTarget(iconView))
            loadingView.visibility = View.VISIBLE
            loadSvgIcon(
                iconContext,
                iconView,
                iconUrl,
                { loadingView.visibility = View.GONE },
                {
                    iconView.setImageResource(defaultIcon)
                    loadingView.visibility = View.GONE
                }
            )
        }
    }
}
