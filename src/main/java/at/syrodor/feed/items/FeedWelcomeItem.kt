/*
 * Renders a welcome card in the feed from a title, a text, an optional header image URL and a list
 * of context links. On each bind the card sets the title and text, then shows or hides the image
 * depending on the URL, and rebuilds its row of link chips from the link descriptions. The tracker
 * and navigator fields are marked transient, so Java serialization skips them and they come back
 * null.
 */
package at.syrodor.feed.items

import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import at.syrodor.feed.FeedNavigator
import at.syrodor.feed.R
import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.feed.FeedWidgetType
import colors.resolveColor
import piano.PianoTracker
import views.hide
import views.show
import at.syrodor.tracking.xiti.XitiTracker

class FeedWelcomeItem(
    override val type: FeedWidgetType,
    val title: String?,
    val text: String?,
    val url: String?,
    private val contextLinks: ContextLinkList?,
) : FeedItem<FeedWelcomeViewHolder>(R.layout.feed_welcome_item) {

    companion object {
        /**
         * A fixed serialization id, so changing it makes instances serialized earlier fail to
         * deserialize.
         */
        @Suppress("UNUSED")
        private const val serialVersionUID: Long = 8543751103482577282L
    }

    @Transient
    var xiti: XitiTracker? = null

    @Transient
    var piano: PianoTracker? = null

    @Transient
    var feedNavigator: FeedNavigator? = null

    override fun bind(vh: FeedWelcomeViewHolder) = with(receiver = vh) {
        titleView.text = title
        textView.text = text

        // A null or blank URL hides the image, so a recycled holder never keeps showing a previous
        // item's image.
        if (!url.isNullOrBlank()) {
            headerImage.show()
            headerImage.addUriWithXhdpi(
                url
            )
        } else {
            headerImage.hide()
        }

        // The holder may be reused, so the old chips are cleared first; without this, each bind
        // would append to them.
        welcomeContainer.removeAllViews()
        // A null link list counts as empty and leaves the container with no chips.
        val links = contextLinks?.contextLink ?: ArrayList()
        links.forEach {

            val tv = TextView(context)
            val desc = it.description.trim()
            // Descriptions that are empty after trimming, such as "  ", produce no chip;
            // return@forEach only skips to the next link.
            if (desc.isEmpty()) {
                return@forEach
            }

            tv.text = desc

            tv.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            tv.background = context.getDrawable(R.drawable.bg_corneractive_border)
            val horizontalPadding = context.resources.getDimensionPixelSize(R.dimen.corner_radius_small)
            val verticalPadding = context.resources.getDimensionPixelSize(R.dimen.corner_radius_xxsmall)
            tv.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            tv.setTextColor(resolveColor(R.color.c_137_text_secondary, context))
            // getDimension already returns pixels, so the size is set in PX units to avoid scaling
            // it twice.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.ui_text_s))
            tv.gravity = Gravity.CENTER

            tv.setOnClickListener { }

            welcomeContainer.addView(tv)

        }
    }
}
