/*
 * Shows a vertical list of tappable text links taken from a TextLinks model. createViewHolder
 * passes a new FrameLayout through initWidget and wraps the result in a WidgetHolder.
 * bindViewHolder then rebuilds the holder's container with one row per entry in
 * textLinks.textViewLinks. Taps go to the LinkNavigator given to setLinkHandler, which is read at
 * tap time, so it may be set after binding.
 */
package at.syrodor.addetail.widget

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import at.syrodor.R
import at.syrodor.models.addetail.viewmodel.TextLinks
import at.syrodor.addetail.viewmodel.WidgetVM
import common.core.interaction.listeners.LinkNavigator
import common.core.views.dpToPx
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

class TextLinkWidget(private val textLinks: TextLinks,
                     override val type: Int) : Widget
{
    override var widgetVM: WidgetVM = textLinks
        private set

    // Optional; while it is null, the click lambda's safe call turns every tap into a no-op.
    private var linkHandler: LinkNavigator? = null

    fun getLinkHandler(): LinkNavigator? {
        return linkHandler
    }

    fun setLinkHandler(linkHandler: LinkNavigator?) {
        this.linkHandler = linkHandler
    }

    override fun createViewHolder(parent: ViewGroup): WidgetHolder {
        return WidgetHolder(initWidget(FrameLayout(parent.context)))
    }

    override fun bindViewHolder(viewHolder: WidgetHolder) {
        // Drops rows from an earlier bind, so binding a recycled holder twice with three links
        // still shows three rows, not six.
        viewHolder.container.removeAllViews()

        AnkoContext.createDelegate(viewHolder.container).verticalLayout {
            for (textViewLink in textLinks.textViewLinks) {
                // The lambda passes the link's url and its description to openLink.
                addTextLink(textViewLink.description, textViewLink.iconUrl, ContextCompat.getColor(context, R.color.wh_black_two), onClickListener = {
                    getLinkHandler()?.openLink(textViewLink.url, textViewLink.description)
                }, id = 2131298185).apply {
                    // Each row spans the full width and leaves 10 dp, converted to pixels, below
                    // itself.
                    layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent).apply {
                        bottomMargin = this@verticalLayout.context.dpToPx(10)
                    }
                }
            }
        }
    }

}
