/*
 * Shows a title and a price once both are non-null, and a two-block placeholder otherwise.
 * `createViewHolder` inflates the title/price layout right away. `bindViewHolder` then either
 * fills that layout, inflating it again only if an earlier placeholder bind cleared it, or empties
 * the container and draws the blocks. The `animate` flag is fixed at construction from the two
 * strings.
 */
package at.syrodor.addetail.widget.skeletonwidgets

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import at.syrodor.R
import at.syrodor.addetail.viewmodel.WidgetVM
import at.syrodor.addetail.widget.Widget
import at.syrodor.customviews.widgets.SelectableTextViewForList
import core.ui.util.StringResources
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.dimen
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view

class TitlePriceSkeletonWidget(val title: String?, val price: String?) : SkeletonWidget() {
    /**
     * This is true only when both values are null or blank. For example, title "Bike" with a null
     * price gives false, even though the placeholder is drawn.
     */
    override var animate = title.isNullOrBlank() && price.isNullOrBlank()

    override var widgetVM: WidgetVM = SkeletonWidgetVM().apply {
        paddingType = "TOP_BOTTOM_NORMAL"
        separatorType = "NONE"
    }

    override fun createViewHolder(parent: ViewGroup): Widget.WidgetHolder {
        val widget = LayoutInflater.from(parent.context).inflate(2131493312, parent, false)
        return Widget.WidgetHolder(initWidget(widget))
    }

    override fun bindViewHolder(viewHolder: Widget.WidgetHolder) {
        viewHolder.container.run {
            // Both values must be non-null to show text; if either is null, the placeholder is
            // drawn. Empty strings count as present here and produce empty text views.
            if (title != null && price != null) {
                // The price view acts as a marker that the inflated layout is still in the
                // container. With `attachToRoot` true, the inflated views are added directly into
                // the container.
                if (findViewById<TextView>(R.id.tv_widget_addetail_pricetitle_price) == null) {
                    removeAllViews()
                    LayoutInflater.from(context).inflate(2131493312, this, true)
                }
                findViewById<SelectableTextViewForList>(R.id.tv_widget_addetail_pricetitle_title).text = title
                findViewById<TextView>(R.id.tv_widget_addetail_pricetitle_price).text = price
            } else {
                removeAllViews()
                // After this branch the title and price views are gone, so a later bind with both
                // values inflates them again.
                AnkoContext.createDelegate(this).apply {
                    // `createDelegate` adds the layout built here to the container itself, so
                    // nothing needs to be attached by hand.
                    verticalLayout {
                        view {
                            backgroundColor = StringResources.color(2131100751)
                        }.lparams(StringResources.dp(250), dimen(2131166072)) {
                            bottomMargin = StringResources.dp(16)
                            topMargin = StringResources.dp(4)
                        }

                        view {
                            backgroundColor = StringResources.color(2131100751)
                        }.lparams(StringResources.dp(60), dimen(2131166071))
                    }
                }
            }
        }
    }
}
