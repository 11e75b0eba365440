/*
 * Draws a placeholder for a share block. It shows a centered row of four 40 dp shape squares and,
 * below it, two centered bars of decreasing size. Each bar is built by addSeparatorView as one
 * view with a fixed width and height and a horizontal centering gravity.
 */
package at.syrodor.addetail_widgets.widget.skeletonwidgets

import android.view.Gravity
import android.widget.LinearLayout
import at.syrodor.addetail_widgets.R
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.dimen
import org.jetbrains.anko.dip
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent
import org.jetbrains.anko._LinearLayout
import app.ui.widget.shapes.Shape
import app.ui.widget.shapes.ShapeBuilder
import unnamed.ViewUtils5
import unnamed.WidgetViewHolder

public class ShareAdvertSkeletonWidget : SkeletonWidget() {

  override fun onViewAttachedToWindow(holder: WidgetViewHolder) {}

  override fun bindViewHolder(viewHolder: WidgetViewHolder) {
    val viewGroup = viewHolder.container
    viewGroup.removeAllViews()
    val ui = AnkoContext.createDelegate(viewGroup)

    ui.apply {
      verticalLayout {
        linearLayout {
          // Each square has a 5 dp right margin, so the row is 4 × 40 + 4 × 5 = 180 dp wide and is
          // centered within the outer column.
          repeat(4) {
            view {
                  val shape: Shape = ShapeBuilder()
                  shape.color = ViewUtils5.resolveColorAttr(this, 2130970051)
                  background = ViewUtils5.createShapeDrawable(shape)
                }
                .lparams(dip(40), dip(40)) { rightMargin = dip(5) }
          }
        }
            .lparams {
              gravity = Gravity.CENTER_HORIZONTAL
              // This 25 dp margin separates the squares from the bars below them.
              bottomMargin = dip(25)
            }

        // The bars are 160×15 dp and then 120×10 dp, each followed by the margin read from
        // dimen(2131165557).
        addSeparatorView(dip(160), dip(15), dimen(2131165557))

        addSeparatorView(dip(120), dip(10), dimen(2131165557))
        // This sets the outer column's own params to fill the parent's width and wrap its content.
        layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent)
      }
    }
  }

  /**
   * The bar is centered through gravity, which works because its parent is a vertical
   * LinearLayout.
   */
  private fun _LinearLayout.addSeparatorView(
    separatorWidth: Int,
    separatorHeight: Int,
    extraBottomMargin: Int
  ) {
    view {
          backgroundColor = ViewUtils5.resolveColorAttr(this, 2130970051)
        }
        .lparams(separatorWidth, separatorHeight) {
          bottomMargin = extraBottomMargin
          gravity = Gravity.CENTER_HORIZONTAL
        }
  }

  /**
   * Forwards to addSeparatorView with a default height of the skeleton line and a default margin
   * of 5 dp.
   */
  private fun _LinearLayout.addHorizontalTextSkeletonView(
    separatorWidth: Int,
    separatorHeight: Int = dimen(R.dimen.skeleton_line_height),
    extraBottomMargin: Int = dip(5)
  ) {
    addSeparatorView(separatorWidth, separatorHeight, extraBottomMargin)
  }
}
