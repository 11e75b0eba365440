package unnamed

import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import at.syrodor.R

/**
 * Binding of filter_area_navigator_item_layout: the row root, its check box title and its count
 * text. [bind] looks the views up by id and fails if one of them is missing.
 */
class FilterAreaNavigatorItemLayoutBinding private constructor(
    @JvmField val root: LinearLayout,
    @JvmField val areaItemTitle: CheckBox,
    @JvmField val areaItemCount: TextView
) {
    companion object {
        @JvmStatic
        fun bind(view: View): FilterAreaNavigatorItemLayoutBinding {
            val areaItemTitle = view.findViewById<CheckBox>(R.id.areaItemTitle)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.areaItemTitle))
            val areaItemCount = view.findViewById<TextView>(R.id.areaItemCount)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.areaItemCount))
            return FilterAreaNavigatorItemLayoutBinding(view as LinearLayout, areaItemTitle, areaItemCount)
        }
    }
}
