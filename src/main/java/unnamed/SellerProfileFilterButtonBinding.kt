package unnamed

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

/**
 * Binding of seller_profile_filter_button: the filter button with its label and the badge that
 * counts the selected filters.
 */
class SellerProfileFilterButtonBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val button: ConstraintLayout,
    @JvmField val label: TextView,
    @JvmField val countContainer: FrameLayout,
    @JvmField val count: TextView,
) {

    companion object {
        @JvmStatic
        fun bind(view: View): SellerProfileFilterButtonBinding = SellerProfileFilterButtonBinding(
            view as ConstraintLayout,
            requireView(view, 2131363799),
            requireView(view, 2131362447),
            requireView(view, 2131363919),
            requireView(view, 2131363918),
        )

        /** The child with this id, or a NullPointerException naming the missing view's resource. */
        fun <T : View> requireView(parent: View, id: Int): T =
            ViewBindings.findChildViewById<T>(parent, id)
                ?: throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))
    }
}
