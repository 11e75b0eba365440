/*
 * Shows a title and a price in the inflated skeleton layout when both are present, or replaces
 * that layout with two placeholder bars when either is missing. The animate flag is raised only
 * when both values are null or blank.
 */
package at.syrodor.addetail_widgets.widget.skeletonwidgets

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import at.syrodor.models.addetail.viewmodel.WidgetVM
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.dimen
import org.jetbrains.anko.dip
import unnamed.ViewUtils5
import unnamed.WidgetViewHolder

class TitlePriceSkeletonWidget(val title: String?, val price: String?) : SkeletonWidget() {
    /**
     * True when both values are null or blank, so a blank but non-null pair takes the text branch
     * of bindViewHolder and is still flagged for animation.
     */
    override var animate = title.isNullOrBlank() && price.isNullOrBlank()

    override var widgetVM: WidgetVM = SkeletonWidgetVM().apply {
        paddingType = "TOP_BOTTOM_NORMAL"
        separatorType = "NONE"
    }

    override fun onViewAttachedToWindow(viewHolder: WidgetViewHolder) {
    }

    override fun bindViewHolder(viewHolder: WidgetViewHolder) {
        with(viewHolder.container) {
            when {
                // Both values must be non-null for the text path. One missing value sends the
                // widget to the placeholder path, which also drops the value that is present.
                title != null && price != null -> {
                    findViewById<TextView>(R.id.headLine).text = title
                    findViewById<TextView>(R.id.priceValueTextView).text = price
                }
                else -> {
                    // Placeholder bars for the missing title and price
                    removeAllViews()
                    verticalLayout {
                        val titleLine = view {
                            setBackgroundColor(ViewUtils5.resolveColorAttr(this, R.attr.skeletonColor))
                        }
                        val height = dimen(R.dimen.padding_bigger)
                        // The title bar is 250 dp wide and as tall as the padding_bigger
                        // dimension, with 4 dp above it and 16 dp below it before the price bar.
                        titleLine.layoutParams = LinearLayout.LayoutParams(dip(250), height).apply {
                            bottomMargin = dip(16)
                            topMargin = dip(4)
                        }
                        val priceLine = view {
                            setBackgroundColor(ViewUtils5.resolveColorAttr(this, R.attr.skeletonColor))
                        }
                        val priceHeight = dimen(R.dimen.margin_bottom)
                        // The price bar is a shorter 60 dp wide, and its height comes from the
                        // margin_bottom dimension.
                        priceLine.layoutParams = LinearLayout.LayoutParams(dip(60), priceHeight)
                    }
                }
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): WidgetViewHolder {
        // attachToRoot is false, so the parent only supplies layout params, and initWidget
        // receives the view before it is wrapped in the holder.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_skeleton_price, parent, false)
        return WidgetViewHolder(initWidget(view, true))
    }
}
