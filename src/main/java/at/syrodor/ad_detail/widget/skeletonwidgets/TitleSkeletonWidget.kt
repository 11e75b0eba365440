/*
 * Draws a loading placeholder for a title block into the holder's container. If a title is known
 * it is shown as real text; otherwise a skeleton-coloured bar takes its place. Below it comes a
 * row of three skeleton bars separated by transparent gaps. The widget sets its own view model and
 * turns animation off.
 */
package at.syrodor.ad_detail.widget.skeletonwidgets

import android.graphics.Typeface

import at.syrodor.R
import at.syrodor.ad_detail.widget.Widget
import at.syrodor.models.addetail.viewmodel.WidgetVM

import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.dimen
import org.jetbrains.anko.dip
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

class TitleSkeletonWidget(val title: String?) : SkeletonWidget() {

    /**
     * Padding and separator are fixed string keys rather than values read from data, so every
     * instance gets the same spacing and no separator.
     */
    override var widgetVM: WidgetVM = SkeletonWidgetVM().apply {
        paddingType = "TOP_BOTTOM_NORMAL"
        separatorType = "NONE"
    }

    override var animate: Boolean = false

    override fun bindViewHolder(viewHolder: Widget.WidgetHolder) {
        with(viewHolder.container) {
            verticalLayout {
                // A null title is the only case that draws a bar instead of text. An empty string
                // still takes the text branch.
                if (title == null) {
                    view {
                        backgroundColor = colorInt(R.attr.skeletonColor)
                    }.lparams(width = dip(250), height = dimen(R.dimen.titleprice_widget_title_textsize))
                } else {
                    textView {
                        textColor = colorInt(android.R.attr.textColorPrimary)
                        textSizeDimen = R.dimen.titleprice_widget_title_textsize
                        text = title
                        typeface = Typeface.SANS_SERIF
                    }
                }

                linearLayout {
                    // Each child has zero width, so the row is split by weight. The weights 0.25,
                    // 0.125, 0.25, 0.125 and 0.25 sum to 1, which gives the three bars 75% of the
                    // row and the two gaps 25%, with each bar twice as wide as a gap.
                    view { backgroundColor = colorInt(R.attr.skeletonColor) }.lparams(width = 0, height = dimen(R.dimen.titleprice_widget_title_textsize), weight = 0.25f)
                    view { backgroundColor = colorFromRes(R.color.wh_transparent) }.lparams(width = 0, height = dimen(R.dimen.titleprice_widget_title_textsize), weight = 0.125f)
                    view { backgroundColor = colorInt(R.attr.skeletonColor) }.lparams(width = 0, height = dimen(R.dimen.titleprice_widget_title_textsize), weight = 0.25f)
                    view { backgroundColor = colorFromRes(R.color.wh_transparent) }.lparams(width = 0, height = dimen(R.dimen.titleprice_widget_title_textsize), weight = 0.125f)
                    view { backgroundColor = colorInt(R.attr.skeletonColor) }.lparams(width = 0, height = dimen(R.dimen.titleprice_widget_title_textsize), weight = 0.25f)
                }.lparams(width = wrapContent, height = wrapContent) {
                    // A 20dip top margin keeps the bar row apart from the title row above it.
                    topMargin = dip(20)
                }
            }
        }

    }
}
