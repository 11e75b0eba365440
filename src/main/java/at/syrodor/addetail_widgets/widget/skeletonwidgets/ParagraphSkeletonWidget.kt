/*
 * Draws a placeholder paragraph made of grey bars into the holder's container. It starts with
 * three rows, each holding one bar pinned left and one pinned right with different widths, and
 * ends with five full-width bars. Every bar has the line height from R.dimen.skeleton_line_height
 * and is colored from the same attribute value.
 */
package at.syrodor.addetail_widgets.widget.skeletonwidgets

import at.syrodor.addetail_widgets.R
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.alignParentLeft
import org.jetbrains.anko.alignParentRight
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.dimen
import org.jetbrains.anko.dip
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent
import org.jetbrains.anko._LinearLayout
import unnamed.ViewUtils5
import unnamed.WidgetViewHolder

public class ParagraphSkeletonWidget : SkeletonWidget() {

  override fun onViewAttachedToWindow(holder: WidgetViewHolder) {}

  override fun bindViewHolder(viewHolder: WidgetViewHolder) {
    val viewGroup = viewHolder.container
    // Clears the container first, so binding the same holder again does not stack a second copy of
    // the layout.
    viewGroup.removeAllViews()
    val ui = AnkoContext.createDelegate(viewGroup)
    ui.apply {
      verticalLayout {
        // The left and right widths alternate row by row (100/75, 75/125, 125/100 dp), so the
        // paragraph edges look ragged.
        addParagraphRow(dip(100), dip(75))
        addParagraphRow(dip(75), dip(125))
        addParagraphRow(dip(125), dip(100))
        // The five trailing bars span the full width and sit 5 dp apart, while the paired rows
        // above them use 8 dp.
        repeat(5) {
          view {
                backgroundColor = ViewUtils5.resolveColorAttr(this, 2130970051)
              }
              .lparams(matchParent, dimen(R.dimen.skeleton_line_height)) { bottomMargin = dip(5) }
        }
      }
    }
  }

  /**
   * Each row is a RelativeLayout as wide as its parent, so the two bars stay at opposite edges
   * with open space between them.
   */
  private fun _LinearLayout.addParagraphRow(startWidth: Int, endWidth: Int) {
    relativeLayout {
      view {
            backgroundColor = ViewUtils5.resolveColorAttr(this, 2130970051)
          }
          .lparams(startWidth, dimen(R.dimen.skeleton_line_height)) {
            bottomMargin = dip(8)
            alignParentLeft()
          }
      view {
            backgroundColor = ViewUtils5.resolveColorAttr(this, 2130970051)
          }
          .lparams(endWidth, dimen(R.dimen.skeleton_line_height)) {
            bottomMargin = dip(8)
            alignParentRight()
          }
    }
        .lparams(matchParent, wrapContent)
  }
}
