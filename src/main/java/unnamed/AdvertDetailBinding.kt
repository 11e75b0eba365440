package unnamed

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.insets.ProtectionLayout
import androidx.recyclerview.widget.RecyclerView
import at.syrodor.ad_detail.views.AdDetailErrorView
import at.syrodor.customviews.widgets.ResponsiveLayout
import at.syrodor.whsvg.SvgImageView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.progressindicator.CircularProgressIndicator

/**
 * Binding of the ad detail screen's layout: the toolbar, the widget list, the bottom bar with its
 * call, contact, offer and buy-now buttons, the upselling row, the progress and error views.
 * AdvertDetailScreen.createView looks the views up and builds it.
 */
class AdvertDetailBinding(
    @JvmField val root: CoordinatorLayout,
    @JvmField val collapsingToolbarLayout: CollapsingToolbarLayoutBinding,
    @JvmField val appBarLayout: AppBarLayout,
    @JvmField val bottomBar: LinearLayout,
    @JvmField val bottomBarInsetContainer: LinearLayout,
    @JvmField val buyNowButton: RelativeLayout,
    @JvmField val callButton: RelativeLayout,
    @JvmField val contactButton: RelativeLayout,
    @JvmField val makeOfferButton: RelativeLayout,
    @JvmField val upsellingLayout: ResponsiveLayout,
    @JvmField val contentLayout: LinearLayout,
    @JvmField val errorView: AdDetailErrorView,
    @JvmField val contactIcon: SvgImageView,
    @JvmField val makeOfferIcon: ImageView,
    @JvmField val progressIndicator: CircularProgressIndicator,
    @JvmField val protectionLayout: ProtectionLayout,
    @JvmField val upsellingText: TextView,
    @JvmField val callText: TextView,
    @JvmField val contactText: TextView,
    @JvmField val makeOfferText: TextView,
    @JvmField val recyclerView: RecyclerView,
)
