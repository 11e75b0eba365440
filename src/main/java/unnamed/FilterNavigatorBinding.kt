package unnamed

import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

/**
 * Binding of fragment_listing_contact, the filter navigator screen: the brand header, the value
 * list, the bottom bar with the done button, the personalization banner and the toolbar.
 */
class FilterNavigatorBinding(
    @JvmField val root: RelativeLayout,
    @JvmField val header: BrandSearchHeaderBinding,
    @JvmField val list: RecyclerView,
    @JvmField val bottomBar: FrameLayout,
    @JvmField val banner: PersonalizationBannerBinding,
    @JvmField val toolbar: Toolbar
)
