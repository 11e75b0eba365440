/*
 * Base class for placeholder widgets. createViewHolder wraps an empty FrameLayout through
 * initWidget, and each subclass fills that container in bindViewHolder. Every instance starts with
 * a SkeletonWidgetVM whose padding type is "TOP_BOTTOM_NORMAL" and whose separator type is
 * "THICK". The shared helper addTextSkeletonView builds one horizontal row that is split by weight
 * between a colored bar and either an arrow icon or an empty view.
 */
package at.syrodor.addetail_widgets.widget.skeletonwidgets

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import at.syrodor.addetail_widgets.R
import at.syrodor.models.addetail.viewmodel.WidgetVM
import at.syrodor.whsvg.SvgImageView
import java.io.Serializable
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dimen
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent
import org.jetbrains.anko._LinearLayout
import unnamed.ViewUtils5
import unnamed.WidgetBinder
import unnamed.WidgetViewHolder

public abstract class SkeletonWidget : WidgetBinder, Serializable {
  /**
   * Every skeleton subclass reports the same type, 0.
   */
  override val type: Int = 0

  override fun createViewHolder(parent: ViewGroup): WidgetViewHolder {
    val container = FrameLayout(parent.context)
    // The holder starts with an empty container, and bindViewHolder must fill it.
    return WidgetViewHolder(initWidget(container, true))
  }

  override var widgetVM: WidgetVM =
      SkeletonWidgetVM().apply {
        paddingType = "TOP_BOTTOM_NORMAL"
        separatorType = "THICK"
      }

  /**
   * Open, so a subclass can override it; defaults to true.
   */
  public open var animate: Boolean = true

  public abstract override fun bindViewHolder(viewHolder: WidgetViewHolder)

  override fun onViewAttachedToWindow(holder: WidgetViewHolder) {}

  /**
   * Builds a row in which the bar takes the fraction weight of the width and the trailing part
   * takes 1 − weight. For example, 0.6 gives 60% bar and 40% remainder, so weight is expected to
   * lie between 0 and 1.
   */
  public fun _LinearLayout.addTextSkeletonView(
    weight: Float,
    height: Int = dimen(R.dimen.skeleton_line_height),
    bottomMargin: Int = dip(5),
    showArrowIcon: Boolean = false
  ) {
    linearLayout {
      view {
            backgroundColor = ViewUtils5.resolveColorAttr(this, 2130970051)
          }
          .lparams(0, height, weight) { this.bottomMargin = bottomMargin }
      // With the arrow, the remainder is a FrameLayout holding a 24 dp icon tinted the same color
      // as the bar and centered vertically in the row.
      if (showArrowIcon) {
        frameLayout {
              ankoView({ context: Context -> SvgImageView(context) }, theme = 0) {
                    setSvg(R.raw.ic_osp_arrow_right)
                    setSvgColor(ViewUtils5.resolveColorAttr(this, 2130970051))
                  }
                  .lparams(dip(24), dip(24))
            }
            .lparams(0, wrapContent, 1f - weight) { gravity = Gravity.CENTER_VERTICAL }
      } else {
        // Without the arrow, an empty view only takes up the remaining width, so the bar does not
        // stretch.
        view()
            .lparams(0, wrapContent, 1f - weight)
      }
    }
  }
}
