/*
 * Inflates seller_profile_private_header and binds its root along with thirteen children found by
 * id. The layout is always inflated detached and is added to parent afterwards only on request, so
 * the returned root is always the header itself.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import at.syrodor.R

/**
 * Binding of seller_profile_private_header: the picture on its patterned band, the name, location
 * and registration lines, the follow button, and the reply time and rating (or transactions) rows.
 */
class SellerProfileScreenPrivateHeaderBinding(
    @JvmField val root: LinearLayout,
    @JvmField val headerBackground: FrameLayout,
    @JvmField val picture: ImageView,
    @JvmField val name: TextView,
    @JvmField val location: TextView,
    @JvmField val registered: TextView,
    @JvmField val followButton: TextView,
    @JvmField val replyTimeRow: LinearLayout,
    @JvmField val replyTime: TextView,
    @JvmField val ratingRow: LinearLayout,
    @JvmField val ratingIcon: View,
    @JvmField val rating: TextView,
    @JvmField val transactionsIcon: View,
    @JvmField val ratingCount: TextView,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SellerProfileScreenPrivateHeaderBinding {
            // Giving parent with attachToRoot false still builds layout params from parent, while
            // inflate returns the inflated view rather than parent, which the LinearLayout cast
            // needs.
            val root = inflater.inflate(R.layout.seller_profile_private_header, parent, false) as LinearLayout
            // A null parent leaves the root detached even when attachToParent is true.
            if (attachToParent) parent?.addView(root)
            // Each !! throws a bare NullPointerException, without the resource name, when an id is
            // missing. Each found view is cast to its constructor parameter's type, and a mismatch
            // throws ClassCastException.
            return SellerProfileScreenPrivateHeaderBinding(
                root,
                ViewBindings.findChildViewById(root, R.id.seller_private_header_background)!!,
                ViewBindings.findChildViewById(root, R.id.seller_private_header_picture)!!,
                ViewBindings.findChildViewById(root, R.id.seller_private_header_name)!!,
                ViewBindings.findChildViewById(root, R.id.seller_private_header_location)!!,
                ViewBindings.findChildViewById(root, R.id.seller_private_header_registered)!!,
                ViewBindings.findChildViewById(root, R.id.seller_private_header_follow)!!,
                ViewBindings.findChildViewById(root, R.id.seller_private_header_reply_time_row)!!,
                ViewBindings.findChildViewById(root, R.id.seller_private_header_reply_time)!!,
                ViewBindings.findChildViewById(root, R.id.seller_private_header_rating_row)!!,
                ViewBindings.findChildViewById(root, R.id.seller_private_header_rating_icon)!!,
                ViewBindings.findChildViewById(root, R.id.seller_private_header_rating)!!,
                ViewBindings.findChildViewById(root, R.id.seller_private_header_transactions_icon)!!,
                ViewBindings.findChildViewById(root, R.id.seller_private_header_rating_count)!!,
            )
        }
    }
}
