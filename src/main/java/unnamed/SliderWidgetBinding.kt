package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import at.syrodor.R
import unnamed.SellerProfileFilterButtonBinding.Companion.requireView

/**
 * Binding of widget_ad_slider, the ad detail's ad slider widget (last viewed ads, similar ads,
 * recommendations): icon, title, "show all" link, loading part and the list of ads.
 */
class SliderWidgetBinding(
    @JvmField val root: RelativeLayout,
    @JvmField val container: RelativeLayout,
    @JvmField val sliderWidgetIcon: ImageView,
    @JvmField val adSpotTitle: TextView,
    @JvmField val showAll: TextView,
    @JvmField val progressLayout: ProgressLayoutBinding,
    @JvmField val attachedAdsRecyclerView: RecyclerView,
) {
    companion object {
        /** Binds an inflated widget_ad_slider; a missing child throws a NullPointerException naming its resource. */
        @JvmStatic
        fun bind(view: View): SliderWidgetBinding {
            val root = view as RelativeLayout
            return SliderWidgetBinding(
                root,
                root,
                requireView(root, R.id.slider_widget_icon),
                requireView(root, R.id.slider_widget_title),
                requireView(root, R.id.slider_widget_show_all),
                ProgressLayoutBinding.bind(requireView(root, R.id.slider_widget_progress_layout)),
                requireView(root, R.id.slider_widget_list),
            )
        }
    }
}
