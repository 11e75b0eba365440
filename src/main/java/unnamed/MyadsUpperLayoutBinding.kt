package unnamed

import android.view.View
import android.widget.LinearLayout

/**
 * Binding of myads_upper_layout, the area above the my ads toolbar (MyadsFragmentBinding).
 */
class MyadsUpperLayoutBinding private constructor(@JvmField val root: LinearLayout) {
    companion object {
        @JvmStatic
        fun bind(view: View): MyadsUpperLayoutBinding = MyadsUpperLayoutBinding(view as LinearLayout)
    }
}
