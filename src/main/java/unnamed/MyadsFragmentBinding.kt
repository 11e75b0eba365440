/*
 * Wraps the views of the my ads screen's layout in one object of typed fields, so the screen
 * reaches them without looking them up again. inflate builds the view tree and hands it to bind.
 * bind casts the root and fills every field, passing each included layout to its own binding's
 * bind, so the nested panels arrive already bound.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.insets.ProtectionLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import at.syrodor.R
import at.syrodor.myads.MyAdsLoadingView
import com.google.android.material.appbar.AppBarLayout

/**
 * Binding of myads_fragment (MyAdsScreen): the app bar with its upper layout, toolbar and search
 * bar, the list under pull to refresh, the bulk change toggle and panel, the empty, no-results
 * and loading views. [bind] looks the views up by id and fails if one is missing.
 */
class MyadsFragmentBinding private constructor(
    @JvmField val root: FrameLayout,
    @JvmField val protectionLayout: ProtectionLayout,
    @JvmField val appBarLayout: AppBarLayout,
    @JvmField val upperLayout: MyadsUpperLayoutBinding,
    @JvmField val myadsToolbar: Toolbar,
    @JvmField val myadsSearchBar: MyadsSearchBarBinding,
    @JvmField val myadsBulkChangeToggle: TextView,
    @JvmField val swipeRefreshLayout: SwipeRefreshLayout,
    @JvmField val myadsRecyclerview: RecyclerView,
    @JvmField val myadsBulkChange: MyadsBulkChangeBinding,
    @JvmField val myadsErrorLayout: FrameLayout,
    @JvmField val myadsNoMyAds: MyadsNoMyAdsBinding,
    @JvmField val myadsNoSearchResults: MyadsNoSearchResultsBinding,
    @JvmField val myads0020LoadingScreen: MyAdsLoadingView
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): MyadsFragmentBinding {
            // The view is inflated with attachToParent false, so the parent only supplies layout
            // params for the root and attaching is left to the next line.
            val view = inflater.inflate(R.layout.myads_fragment, parent, false)
            // With a null parent and attachToParent true, nothing is attached, and the view is
            // still bound and returned.
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * The root must be a FrameLayout or the cast throws. The four included layouts are found
         * by their include id and bound by their own bind, in the constructor's parameter order.
         */
        @JvmStatic
        fun bind(view: View): MyadsFragmentBinding = MyadsFragmentBinding(
            view as FrameLayout,
            ViewBindingViews.required(view, R.id.protection_layout),
            ViewBindingViews.required(view, R.id.app_bar_layout),
            MyadsUpperLayoutBinding.bind(ViewBindingViews.required(view, R.id.upper_layout)),
            ViewBindingViews.required(view, R.id.myads_toolbar),
            MyadsSearchBarBinding.bind(ViewBindingViews.required(view, R.id.myads_search_bar)),
            ViewBindingViews.required(view, R.id.myads_bulk_change_toggle),
            ViewBindingViews.required(view, R.id.swipe_refresh_layout),
            ViewBindingViews.required(view, R.id.myads_recyclerview),
            MyadsBulkChangeBinding.bind(ViewBindingViews.required(view, R.id.myads_bulk_change)),
            ViewBindingViews.required(view, R.id.myads_error_layout),
            MyadsNoMyAdsBinding.bind(ViewBindingViews.required(view, R.id.myads_no_my_ads)),
            MyadsNoSearchResultsBinding.bind(ViewBindingViews.required(view, R.id.myads_no_search_results)),
            ViewBindingViews.required(view, R.id.myads_0020_loading_screen)
        )
    }
}
