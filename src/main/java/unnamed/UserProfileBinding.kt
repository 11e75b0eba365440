/*
 * Inflates the user_profile layout and gathers its root and twelve child views into one holder, so
 * the screen reads them as fields instead of searching the tree. inflate builds the view tree and
 * passes it to bind, and bind can also wrap a tree inflated elsewhere. The private constructor
 * leaves these two factories as the only way to get an instance.
 */
package unnamed

import android.view.LayoutInflater
import androidx.compose.ui.platform.ComposeView
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import at.syrodor.R
import at.syrodor.user_profile.profile.view.UserImageUploadView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

/**
 * Binding of user_profile, the profile screen: the collapsing header (the user's picture, name,
 * membership and seller profile link over the toolbar; the edit profile screen's title) and the
 * scroll view with the flipper that holds the content.
 * [bind] looks the views up by id and fails if one is missing.
 */
class UserProfileBinding private constructor(
    @JvmField val root: CoordinatorLayout,
    @JvmField val userProfileAppbar: AppBarLayout,
    @JvmField val collapsingToolbar: CollapsingToolbarLayout,
    @JvmField val layoutUserData: LinearLayout,
    @JvmField val userProfileImage: UserImageUploadView,
    @JvmField val userName: TextView,
    @JvmField val membershipDay: TextView,
    @JvmField val sellerProfileLink: TextView,
    @JvmField val toolbar: Toolbar,
    @JvmField val vfUserProfile: ViewFlipper,
    @JvmField val title: TextView,
    @JvmField val scrollView: NestedScrollView,
    @JvmField val easterEggComposeView: ComposeView,
) {
    companion object {
        /**
         * With attachToRoot false, parent only supplies layout params, so the caller must add the
         * returned root itself; a null parent is allowed.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): UserProfileBinding =
            bind(inflater.inflate(R.layout.user_profile, parent, false))

        /**
         * The root must itself be a CoordinatorLayout, or the cast throws ClassCastException. The
         * lookups follow the constructor's parameter order, so a new view needs its parameter and
         * its lookup at the same position.
         */
        @JvmStatic
        fun bind(view: View): UserProfileBinding =
            UserProfileBinding(
                view as CoordinatorLayout,
                ViewBindingViews.required(view, R.id.user_profile_appbar),
                ViewBindingViews.required(view, R.id.collapsing_toolbar),
                ViewBindingViews.required(view, R.id.layout_user_data),
                ViewBindingViews.required(view, R.id.user_profile_image),
                ViewBindingViews.required(view, R.id.user_name),
                ViewBindingViews.required(view, R.id.membership_day),
                ViewBindingViews.required(view, R.id.seller_profile_link),
                ViewBindingViews.required(view, R.id.toolbar),
                ViewBindingViews.required(view, R.id.vf_user_profile),
                ViewBindingViews.required(view, R.id.title),
                ViewBindingViews.required(view, R.id.scroll_view),
                ViewBindingViews.required(view, R.id.easter_egg_compose_view),
            )
    }
}
