/*
 * Lays out placeholder blocks for widgets whose data may not be loaded yet. Every subclass gets a
 * default view model with padding and separator types, an `animate` flag it can override, and a
 * holder whose container starts as an empty `FrameLayout` passed through `initWidget`. Subclasses
 * must fill that container in `bindViewHolder`. Inside an Anko linear layout, they can call
 * `addTextSkeletonView` to add one row in which a colored block takes a chosen share of the width.
 */
package at.syrodor.addetail.widget.skeletonwidgets

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import at.syrodor.addetail.viewmodel.WidgetVM
import at.syrodor.addetail.widget.Widget
import at.syrodor.whsvg.SvgImageView
import core.ui.util.StringResources
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dimen
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.view
import java.io.Serializable

abstract class SkeletonWidget : Widget, Serializable {
    override val type: Int = 0

    /**
     * This is the default for subclasses; the title widgets below replace it to use separator type
     * `NONE` instead of `THICK`.
     */
    override var widgetVM: WidgetVM = SkeletonWidgetVM().apply {
        paddingType = "TOP_BOTTOM_NORMAL"
        separatorType = "THICK"
    }

    /**
     * This is open so that subclasses can derive it from their own data instead of the default
     * true.
     */
    open var animate: Boolean = true

    /**
     * The container has no children at this point, so nothing shows until the subclass's
     * `bindViewHolder` adds views.
     */
    override fun createViewHolder(parent: ViewGroup): Widget.WidgetHolder {
        return Widget.WidgetHolder(initWidget(FrameLayout(parent.context)))
    }

    abstract override fun bindViewHolder(viewHolder: Widget.WidgetHolder)

    /**
     * `skeletonWidth` is the block's layout weight, and the filler gets `1 - skeletonWidth`. Since
     * both widths are 0 and the weights sum to 1, a value of 0.7 gives the block 70% of the row
     * and the filler 30%.
     */
    fun _LinearLayout.addTextSkeletonView(skeletonWidth: Float,
                                          skeletonHeight: Int = dimen(2131166060),
                                          bottomMargin: Int = StringResources.dp(5),
                                          isReply: Boolean = false) {
        linearLayout {
            view {
                backgroundColor = StringResources.color(2131100751)
            }.lparams(0, skeletonHeight, skeletonWidth) {
                this.bottomMargin = bottomMargin
            }
            // For replies, the filler is a frame holding a 24dp SVG icon that is vertically
            // centered in the remaining width.
            if (isReply) {
                // the remaining width holds a centered icon
                frameLayout {
                    ankoView({ SvgImageView(it) }, theme = 0) {
                        setSvg(2131755038)
                        setSvgColor(StringResources.color(2131100751))
                    }.lparams(StringResources.dp(24), StringResources.dp(24))
                }.lparams(0, matchParent, 1 - skeletonWidth) {
                    gravity = Gravity.CENTER_VERTICAL
                }
            } else {
                // This empty view only takes up the remaining weight, so the block stays
                // left-aligned at its share.
                view {}.lparams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1 - skeletonWidth)
            }
        }
    }
}
