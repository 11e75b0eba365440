package unnamed

import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import at.syrodor.ad_detail.CircleInfiniteViewPagerIndicator
import at.syrodor.ad_detail.views.infiniteviewpager.InfiniteViewPager

/** The views of the picture gallery's layout that AdGalleryScreen binds and its key listener moves focus between. */
class GalleryViews(
    @JvmField val root: RelativeLayout,
    @JvmField val bottomContainer: LinearLayout,
    @JvmField val description: TextView,
    @JvmField val indicator: CircleInfiniteViewPagerIndicator,
    @JvmField val counter: TextView,
    @JvmField val toolbar: Toolbar,
    @JvmField val pager: InfiniteViewPager,
)
