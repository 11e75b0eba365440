package unnamed

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import at.syrodor.R
import at.syrodor.whsvg.SvgImageView

/**
 * Binding of filter_area_navigator_subitem_layout: the row root, its inner constraint layout, the
 * title, the value count and the arrow. [bind] looks the views up by id and fails if one of them
 * is missing.
 */
class FilterAreaNavigatorSubitemLayoutBinding private constructor(
    @JvmField val root: FrameLayout,
    @JvmField val areaSubitemConstraintlayout: ConstraintLayout,
    @JvmField val areaSubItemTitle: TextView,
    @JvmField val areaNavigatorValueCount: TextView,
    @JvmField val areaSubItemArrow: SvgImageView
) {
    companion object {
        @JvmStatic
        fun bind(view: View): FilterAreaNavigatorSubitemLayoutBinding =
            FilterAreaNavigatorSubitemLayoutBinding(
                view as FrameLayout,
                required(view, R.id.areaSubitemConstraintlayout),
                required(view, R.id.areaSubItemTitle),
                required(view, R.id.areaNavigatorValueCount),
                required(view, R.id.areaSubItemArrow)
            )

        private fun <T : View> required(view: View, id: Int): T =
            view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
