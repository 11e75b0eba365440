/*
 * Draws the title, or a 250dp block when the title is null, above a row of five blocks with
 * alternating colors. Each bind clears the container and rebuilds everything through an Anko
 * delegate, so the result never depends on what an earlier bind left behind. The holder comes from
 * the base class as an empty `FrameLayout`, and `animate` is always false for this widget.
 */
package at.syrodor.addetail.widget.skeletonwidgets

import android.graphics.Typeface
import android.view.ViewGroup
import at.syrodor.addetail.viewmodel.WidgetVM
import at.syrodor.addetail.widget.Widget
import core.ui.util.StringResources
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.dimen
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view

class TitleSkeletonWidget(val title: String?) : SkeletonWidget() {
    override var animate = false

    override var widgetVM: WidgetVM = SkeletonWidgetVM().apply {
        paddingType = "TOP_BOTTOM_NORMAL"
        separatorType = "NONE"
    }

    override fun bindViewHolder(viewHolder: Widget.WidgetHolder) {
        viewHolder.container.run {
            // A recycled holder still carries the previous bind's views; without this step, each
            // bind would stack another copy underneath.
            removeAllViews()
            AnkoContext.createDelegate(this).apply {
                verticalLayout {
                    // Only null produces the block; an empty string produces a `TextView` with no
                    // text.
                    if (title == null) {
                        view {
                            backgroundColor = StringResources.color(2131100751)
                        }.lparams(StringResources.dp(250), dimen(2131166072))
                    } else {
                        textView {
                            textColor = StringResources.color(2131100772)
                            // The text size uses the same dimension resource as the block heights
                            // in this widget, so text and blocks share one size.
                            textSizeDimen = 2131166072
                            text = title
                            typeface = Typeface.SANS_SERIF
                        }
                    }

                    // row of alternating skeleton blocks
                    linearLayout {
                        // The weights are 0.25, 0.125, 0.25, 0.125 and 0.25, which sum to 1, so
                        // the five blocks split the row in the ratio 2:1:2:1:2.
                        view {
                            backgroundColor = StringResources.color(2131100751)
                        }.lparams(0, dimen(2131166072), 0.25f)

                        view {
                            backgroundColor = StringResources.color(2131100793)
                        }.lparams(0, dimen(2131166072), 0.125f)

                        view {
                            backgroundColor = StringResources.color(2131100751)
                        }.lparams(0, dimen(2131166072), 0.25f)

                        view {
                            backgroundColor = StringResources.color(2131100793)
                        }.lparams(0, dimen(2131166072), 0.125f)

                        view {
                            backgroundColor = StringResources.color(2131100751)
                        }.lparams(0, dimen(2131166072), 0.25f)
                    }.lparams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
                        // This 20dp margin keeps the row apart from the title or title block above
                        // it.
                        topMargin = StringResources.dp(20)
                    }
                }
            }
        }
    }
}
