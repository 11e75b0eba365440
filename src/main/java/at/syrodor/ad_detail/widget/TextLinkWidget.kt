/*
 * Renders a list of text links as stacked, clickable rows and reports clicks to an optional
 * delivery listener. createViewHolder supplies a WidgetHolder built around a new FrameLayout made
 * from the parent's context. bindViewHolder then fills the holder's container with one row for
 * each entry in textViewLinks. Every row uses the theme's secondary text color.
 */
package at.syrodor.ad_detail.widget

import android.view.ViewGroup
import android.widget.FrameLayout
import at.syrodor.R
import at.syrodor.models.addetail.viewmodel.TextLinks
import at.syrodor.models.addetail.viewmodel.WidgetVM
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent
import uiutils.dpToPxInt
import uiutils.resolveColorAttr

class TextLinkWidget(
    private val textLinks: TextLinks,
    override val type: Int,
) : Widget {
    /**
     * The listener is read when a row is clicked, not when it is bound, so setting it after
     * binding still takes effect; while it is null, clicks do nothing.
     */
    var listener: DeliveryListener? = null
    override val widgetVM: WidgetVM = textLinks

    /**
     * Clears the holder's container and builds a new vertical layout into it on each bind, so
     * rebinding the same holder shows the rows once.
     */
    override fun bindViewHolder(viewHolder: Widget.WidgetHolder) {
        viewHolder.container.removeAllViews()
        // One link row per text link, stacked vertically inside the holder's container
        with(AnkoContext.createDelegate(viewHolder.container)) {
            verticalLayout {
                // Each row gets a 10 dp bottom margin, and every row shares the textLink view id.
                textLinks.textViewLinks.
                forEach { link ->
                    createLinkView(
                        linkText = link.description,
                        iconUrl = link.iconUrl,
                        color = android.R.attr.textColorSecondary.resolveColorAttr(context),
                        onClick = {
                            listener?.onTextLinkClicked(
                                link.url,
                                link.description,
                                dmpTextLinkDescription = link.dmpTextLinkDescription
                            )
                        },
                        viewId = R.id.textLink,
                    ).lparams(matchParent, wrapContent) { bottomMargin = 10.dpToPxInt(this@verticalLayout) }
                }
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): Widget.WidgetHolder {
        return Widget.WidgetHolder(initWidget(FrameLayout(parent.context), true))
    }
}
