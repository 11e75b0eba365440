/*
 * Draws three placeholder text bars at a quarter, three quarters and half of the row's width,
 * using the base class helper.
 */
package at.syrodor.addetail_widgets.widget.skeletonwidgets

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.verticalLayout
import unnamed.WidgetViewHolder

public class ServicesSkeletonWidget : SkeletonWidget() {

  override fun onViewAttachedToWindow(holder: WidgetViewHolder) {}

  override fun bindViewHolder(viewHolder: WidgetViewHolder) {
    val viewGroup = viewHolder.container
    // Clears the container first, so rebinding does not add the bars twice.
    viewGroup.removeAllViews()
    val ui = AnkoContext.createDelegate(viewGroup)
    ui.apply {
      verticalLayout {
        addTextSkeletonView(0.25f)
        addTextSkeletonView(0.75f)
        addTextSkeletonView(0.5f)
      }
    }
  }
}
