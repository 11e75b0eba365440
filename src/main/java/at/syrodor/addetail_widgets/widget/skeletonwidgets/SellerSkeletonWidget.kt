/*
 * Draws a placeholder for a seller block. A 50 dp square filled with a shape drawable sits on the
 * left, and a column of four text bars stands beside it. The bars come from the base helper
 * addTextSkeletonView, which sizes each bar as a fraction of the row's width.
 */
package at.syrodor.addetail_widgets.widget.skeletonwidgets

import android.view.Gravity
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.dimen
import org.jetbrains.anko.dip
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import app.ui.widget.shapes.Shape
import app.ui.widget.shapes.ShapeBuilder
import unnamed.ViewUtils5
import unnamed.WidgetViewHolder

public class SellerSkeletonWidget : SkeletonWidget() {

  override fun onViewAttachedToWindow(holder: WidgetViewHolder) {}

  override fun bindViewHolder(viewHolder: WidgetViewHolder) {
    val viewGroup = viewHolder.container
    viewGroup.removeAllViews()
    val ui = AnkoContext.createDelegate(viewGroup)

    ui.apply {
      verticalLayout {
        linearLayout {
          view {
                val shape: Shape = ShapeBuilder()
                shape.color = ViewUtils5.resolveColorAttr(this, 2130970051)
                background = ViewUtils5.createShapeDrawable(shape)
              }
              .lparams(dip(50), dip(50)) {
                rightMargin = dip(10)
                gravity = Gravity.TOP
              }
          verticalLayout {
            // The weights 0.6, 0.3 and 0.2 give bars of 60%, 30% and 20% of the column's width.
            addTextSkeletonView(0.6f)
            addTextSkeletonView(0.3f)
            // The extra 20 dp margin puts a gap between the first three bars and the last one.
            addTextSkeletonView(0.2f, bottomMargin = dip(20))
            addTextSkeletonView(0.6f, dimen(2131165557))
          }
        }
      }
    }
  }
}
