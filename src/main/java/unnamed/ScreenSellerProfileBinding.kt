/*
 * Inflates or binds screen_seller_profile into one object that holds twenty-one fields. inflate
 * creates the view unattached, adds it to the parent if asked, then passes it to bind. bind casts
 * the root to ConstraintLayout and fills each other field with a lookup by id. The filter bar and
 * the result info row are not kept as raw views: the view found for each goes to
 * SellerProfileFilterBarBinding.bind or SellerProfileResultInfoBinding.bind, so their children are
 * bound in the same call.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.insets.ProtectionLayout
import androidx.viewpager2.widget.ViewPager2
import at.syrodor.R
import at.syrodor.customviews.widgets.ResponsiveLayout
import at.syrodor.seller_profile.views.SellerProfileListItemsView
import at.syrodor.seller_profile.views.SellerProfileLoadingView
import at.syrodor.seller_profile.views.SellerProfileScreenCommercialHeaderView
import at.syrodor.seller_profile.views.SellerProfileScreenPrivateHeaderView
import at.syrodor.seller_profile.views.SellerProfileUserAlertButton
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import unnamed.SellerProfileFilterButtonBinding.Companion.requireView

/**
 * Binding of screen_seller_profile: the collapsing app bar with the seller's header, the top and
 * bottom toolbars with their titles, the inline filter bar, tabs and pages, the list, the loading
 * view and the user alert button under the toolbar protection, and the result info row.
 */
class ScreenSellerProfileBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val coordinator: CoordinatorLayout,
    @JvmField val protectionLayout: ProtectionLayout,
    @JvmField val infoText: TextView,
    @JvmField val responsiveLayout: ResponsiveLayout,
    @JvmField val appBar: AppBarLayout,
    @JvmField val toolbarTop: Toolbar,
    @JvmField val expandedTitle: TextView,
    @JvmField val collapsingToolbar: CollapsingToolbarLayout,
    @JvmField val toolbarBottom: Toolbar,
    @JvmField val collapsedTitle: TextView,
    @JvmField val filterBar: SellerProfileFilterBarBinding,
    @JvmField val listItems: SellerProfileListItemsView,
    @JvmField val loadingView: SellerProfileLoadingView,
    @JvmField val tabLayout: TabLayout,
    @JvmField val viewPager: ViewPager2,
    @JvmField val headerContainer: LinearLayout,
    @JvmField val commercialHeader: SellerProfileScreenCommercialHeaderView,
    @JvmField val privateHeader: SellerProfileScreenPrivateHeaderView,
    @JvmField val userAlertButton: SellerProfileUserAlertButton,
    @JvmField val resultInfo: SellerProfileResultInfoBinding,
) {

    /**
     * The constructor takes its views by position, so each lookup in bind must stay at the place
     * of the field it fills. The constructor is public, so a caller that already holds the views
     * can also build the binding directly.
     */
    companion object {
        /**
         * Exposes inflate to Java callers as a static method.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ScreenSellerProfileBinding {
            // With attachToRoot false the inflater returns the layout's own root, which bind casts
            // to ConstraintLayout; the parent only supplies layout params.
            val view = inflater.inflate(R.layout.screen_seller_profile, parent, false)
            // Skipped when parent is null, even if attachToParent is true.
            if (attachToParent) parent?.addView(view)
            // Every lookup happens in bind, so a missing view fails here, after the view may
            // already have been added to the parent.
            return bind(view)
        }

        /**
         * Every required view is looked up; a missing one throws a NullPointerException naming
         * its resource.
         */
        @JvmStatic
        fun bind(view: View): ScreenSellerProfileBinding = ScreenSellerProfileBinding(
            view as ConstraintLayout,
            requireView(view, 2131362651),
            requireView(view, 2131363888),
            requireView(view, 2131364020),
            requireView(view, 2131364033),
            requireView(view, 2131364034),
            requireView(view, 2131364035),
            requireView(view, 2131364036),
            requireView(view, R.id.saveAgentImage),
            requireView(view, 2131364040),
            requireView(view, 2131364041),
            SellerProfileFilterBarBinding.bind(requireView(view, 2131364043)),
            requireView(view, 2131364049),
            requireView(view, 2131364051),
            requireView(view, 2131364053),
            requireView(view, 2131364054),
            requireView(view, 2131364069),
            requireView(view, 2131364067),
            requireView(view, 2131364068),
            requireView(view, 2131364074),
            SellerProfileResultInfoBinding.bind(requireView(view, R.id.seller_profile_result_info)),
        )
    }
}
