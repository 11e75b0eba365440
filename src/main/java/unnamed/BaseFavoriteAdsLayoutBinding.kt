package unnamed

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import at.syrodor.customviews.forms.buttons.FormsButton
import at.syrodor.favorites.screens.favoriteads.base.FavoritesLoadingView
import at.syrodor.favorites.screens.favoriteads.base.filterview.FavoritesFilterView

/**
 * Binding of base_favorite_ads_layout, a folder's favourite ads, with the views under the names
 * that BaseFavoriteAdsScreen reads: the footer (contentLayout) with its divider (headerView), its
 * add and remove buttons (titleView, subtitleView), the select-all row (footerLayout, selectAllBox,
 * countView), the empty state (scrollView, actionButton, imageView, priceView as its title,
 * descriptionView as its text), the list with its refresh layout and the toolbar.
 */
class BaseFavoriteAdsLayoutBinding(
    @JvmField val rootView: RelativeLayout,
    @JvmField val filterView: FavoritesFilterView,
    @JvmField val loadingView: FavoritesLoadingView,
    @JvmField val contentLayout: LinearLayout,
    @JvmField val headerView: View,
    @JvmField val titleView: TextView,
    @JvmField val subtitleView: TextView,
    @JvmField val scrollView: ScrollView,
    @JvmField val actionButton: FormsButton,
    @JvmField val imageView: ImageView,
    @JvmField val priceView: TextView,
    @JvmField val descriptionView: TextView,
    @JvmField val listView: RecyclerView,
    @JvmField val selectAllBox: CheckBox,
    @JvmField val footerLayout: LinearLayout,
    @JvmField val countView: TextView,
    @JvmField val refreshLayout: SwipeRefreshLayout,
    @JvmField val toolbar: Toolbar,
)
