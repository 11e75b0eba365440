/*
 * List item for a jobs quick link. Each bind builds the container background with RippleBuilder
 * around a ShapeDrawables rectangle, then sets the name and loads the SVG icon URL.
 */
package at.syrodor.search_entry.entry

import at.syrodor.R
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.convenience.platform.RippleBuilder
import at.syrodor.models.jobs.searchentry.JobsQuickLink
import at.syrodor.search_views.SearchEntryUtil
import ad.DimensionUtils
import drawables.ShapeDrawables

class JobsQuickLinkItem(val jobsQuickLink: JobsQuickLink) :
        WhListItem<QuickLinkViewHolder>(R.layout.item_quicklink_jobs) {

    override fun bind(vh: QuickLinkViewHolder) {
        vh.container.background = RippleBuilder.createRipple(vh.getContext()) {
            content = ShapeDrawables.rectangle {
                // The corner radius comes from a dimension resource and the stroke colour from the
                // borderColor theme attribute, so both follow the current context.
                cornerRadius = DimensionUtils.getDimensionPixelSize(R.dimen.quickLinks_radius_button, vh.getContext())
                // This width is a plain 3 with no density conversion, unlike the radius above.
                strokeWidth = 3
                strokeColor = DimensionUtils.resolveColorAttribute(R.attr.borderColor, vh.getContext())
            }
        }
        vh.nameView.text = jobsQuickLink.name
        // -1 is passed where CategoryFilterItem passes a drawable resource as defaultIcon.
        SearchEntryUtil.loadIcon(jobsQuickLink.iconUrlSvg, vh.iconView, vh.iconPlaceholderView, -1, vh.getContext())
    }
}
