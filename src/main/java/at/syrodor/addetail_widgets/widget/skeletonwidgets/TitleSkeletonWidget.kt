/*
 * Rebuilds the container on every bind as a title area followed by a row of placeholder bars. A
 * null title becomes a single skeleton-colored bar 250 dp wide. Any other title, even an empty
 * one, is rendered as sans-serif text in the theme's primary text color. The row below always has
 * the same five weighted segments, whatever the title is. Animation is off for this widget
 * whatever the input.
 */
package at.syrodor.addetail_widgets.widget.skeletonwidgets

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.LinearLayout
import at.syrodor.models.addetail.viewmodel.WidgetVM
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.dimen
import org.jetbrains.anko.dip
import unnamed.ViewUtils5
import unnamed.WidgetViewHolder

class TitleSkeletonWidget(val title: String?) : SkeletonWidget() {

    override var animate = false

    override var widgetVM: WidgetVM = SkeletonWidgetVM().apply {
        paddingType = "TOP_BOTTOM_NORMAL"
        separatorType = "NONE"
    }

    override fun bindViewHolder(viewHolder: WidgetViewHolder) {
        with(viewHolder.container) {
            // Children are cleared first, so binding the same holder again does not stack a second
            // column.
            removeAllViews()
            verticalLayout {
                when (title) {
                    null -> {
                        val titleLine = view {
                            setBackgroundColor(ViewUtils5.resolveColorAttr(this, R.attr.skeletonColor))
                        }
                        val height = dimen(R.dimen.padding_bigger)
                        titleLine.layoutParams = LinearLayout.LayoutParams(dip(250), height)
                    }
                    else -> {
                        textView {
                            setTextColor(ViewUtils5.resolveColorAttr(this, android.R.attr.textColorPrimary))
                            // The text size reuses the padding_bigger dimension in pixels, so the
                            // text matches the height of the bar that a null title would show.
                            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.padding_bigger))
                            text = title
                            typeface = Typeface.SANS_SERIF
                        }
                    }
                }
                // Row of alternating placeholder bars and transparent gaps
                linearLayout {
                    // Each segment has zero width and a weight, so the row's width is shared by
                    // weight. The bars get 0.25 each and the gaps 0.125 each, 1.0 in total. For
                    // example, a 400 px row gives 100 px per bar and 50 px per gap.
                    view {
                        setBackgroundColor(ViewUtils5.resolveColorAttr(this, R.attr.skeletonColor))
                    }.layoutParams = LinearLayout.LayoutParams(0, dimen(R.dimen.padding_bigger), 0.25F)
                    view {
                        setBackgroundColor(ViewUtils5.getColorRes(this, R.color.skeletonTransparentColor))
                    }.layoutParams = LinearLayout.LayoutParams(0, dimen(R.dimen.padding_bigger), 0.125F)
                    view {
                        setBackgroundColor(ViewUtils5.resolveColorAttr(this, R.attr.skeletonColor))
                    }.layoutParams = LinearLayout.LayoutParams(0, dimen(R.dimen.padding_bigger), 0.25F)
                    view {
                        setBackgroundColor(ViewUtils5.getColorRes(this, R.color.skeletonTransparentColor))
                    }.layoutParams = LinearLayout.LayoutParams(0, dimen(R.dimen.padding_bigger), 0.125F)
                    view {
                        setBackgroundColor(ViewUtils5.resolveColorAttr(this, R.attr.skeletonColor))
                    }.layoutParams = LinearLayout.LayoutParams(0, dimen(R.dimen.padding_bigger), 0.25F)
                }.lparams {
                    // Leaves a 20 dp gap between the title text or bar and the placeholder row.
                    topMargin = dip(20)
                }
            }
        }
    }

    /**
     * Nothing is needed on attach because all content is created in bindViewHolder.
     */
    override fun onViewAttachedToWindow(viewHolder: WidgetViewHolder) {
    }
}
