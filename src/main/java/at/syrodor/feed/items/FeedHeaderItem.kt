/*
 * Binds a section header: a round tinted icon, a title, an optional subtitle and show-all text,
 * and a bordered background panel shown only for job recommendation headers. The visibility of the
 * subtitle, the show-all text and the panel is recomputed from the item's own data on every bind.
 */
package at.syrodor.feed.items

import at.syrodor.convenience.platform.OvalShape
import at.syrodor.convenience.platform.RectangleShape
import at.syrodor.convenience.platform.color
import at.syrodor.convenience.platform.dpToPx
import at.syrodor.convenience.platform.toDrawable
import at.syrodor.feed.R
import at.syrodor.models.feed.FeedWidgetType
import textutils.isNotInvalid
import viewutils.setVisible

class FeedHeaderItem(
    override val type: FeedWidgetType,
    val text: String?,
    val icon: Int,
    @androidx.annotation.AttrRes private val iconColor: Int,
    val headerType: HeaderType,
    val url: String? = null,
    val subtitle: String? = null,
    val showAllText: String? = null
) : FeedItem<HeaderViewHolder>(R.layout.feed_item_header) {

    override fun bind(vh: HeaderViewHolder) {
        val iconView = vh.iconView

        iconView.setImageResource(icon)

        // iconColor is an attribute reference rather than a color value, and it is set as the
        // oval's color.
        iconView.background = OvalShape().apply {
            color = iconColor
        }.toDrawable()

        vh.titleView.text = text

        with(vh.subtitleView) {
            setVisible(subtitle.isNotInvalid)
            text = subtitle
        }

        val backgroundView = vh.backgroundView
        backgroundView.setVisible(headerType == HeaderType.HEADER_JOBS_RECOMMENDATIONS)
        // Built on every bind even when the panel is hidden, with a 1dp border, 4dp corner radius
        // and the strokeSecondary color.
        backgroundView.background = RectangleShape().apply {
            borderWidth = dpToPx(1, backgroundView)
            cornerRadius = dpToPx(vh.context, 4f)
            borderColor = color(R.color.strokeSecondary, backgroundView)
        }.toDrawable()

        with(vh.showAllView) {
            setVisible(showAllText != null)
            text = showAllText
        }

        // Add padding top to trends widget icon.
        if (headerType == HeaderType.HEADER_TREND_SLIDER_WIDGET) {
            val paddingTop = dpToPx(5, vh.context)
            iconView.setPadding(
                iconView.paddingLeft,
                paddingTop,
                iconView.paddingRight,
                iconView.paddingBottom
            )
        }
    }

    companion object {
        private const val serialVersionUID = 652184482081537121L
    }
}
