/*
 * Holds a set of nullable references from one screen layout and returns its root view, cast by
 * layout kind, through the RootProvider getRoot method. Each constructor copies every stored
 * argument into the matching field. The first constructor fixes the kind at 4, and the second
 * takes it from the caller. getRoot reads only rootKind and root, and the other fields are exposed
 * but not read here.
 */
package unnamed

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import at.syrodor.ad_detail.AdvertDetailScreen
import at.syrodor.ad_detail.AdvertDetailTooltipManager
import at.syrodor.ad_detail.views.WhInfiniteViewPagerIndicator
import at.syrodor.customviews.favorite.FavoriteView
import at.syrodor.customviews.widgets.ResponsiveLayout
import at.syrodor.debug_settings.DebugPreferences
import at.syrodor.whsvg.SvgImageView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton

class FocusNavigator : RootProvider {
    @JvmField
    val rootKind: Int

    @JvmField
    val root: Any?

    @JvmField
    val activity: Any?

    @JvmField
    val binding: Any?

    @JvmField
    var views: Any?

    @JvmField
    val appBar: Any?

    @JvmField
    val detailHelper: Any?

    @JvmField
    val listener: Any?

    @JvmField
    val settings: Any?

    @JvmField
    val lazyViews: Any?

    @JvmField
    var cachedToolbarViews: Any? = null

    @JvmField
    val tintedButtons: Any?

    @JvmField
    val focusCallback: Any?

    @JvmField
    val pendingAction: Any?

    constructor(
        root: ResponsiveLayout?,
        activity: FrameLayout?,
        binding: FrameLayout?,
        views: TextView?,
        layout: ResponsiveLayout?,
        appBar: FrameLayout?,
        detailHelper: FrameLayout?,
        listener: TextView?,
        settings: FrameLayout?,
        lazyViews: FrameLayout?,
        cachedToolbarViews: TextView?,
        tintedButtons: FrameLayout?,
        focusCallback: FrameLayout?,
        pendingAction: TextView?,
    ) {
        // Kind 4 matches the ResponsiveLayout root this constructor accepts, so getRoot's cast
        // succeeds.
        rootKind = 4
        this.root = root
        this.activity = activity
        this.binding = binding
        this.views = views
        this.appBar = appBar
        this.detailHelper = detailHelper
        this.listener = listener
        this.settings = settings
        this.lazyViews = lazyViews
        this.cachedToolbarViews = cachedToolbarViews
        this.tintedButtons = tintedButtons
        this.focusCallback = focusCallback
        this.pendingAction = pendingAction
    }

    /**
     * rootKind must agree with root's real class: a RelativeLayout root with kind 3 is returned,
     * but with kind 2 getRoot throws ClassCastException.
     */
    constructor(
        root: ViewGroup?,
        activity: Any?,
        binding: View?,
        views: View?,
        appBar: View?,
        detailHelper: TextView?,
        listener: View?,
        settings: View?,
        lazyViews: View?,
        cachedToolbarViews: Any?,
        tintedButtons: View?,
        focusCallback: View?,
        pendingAction: View?,
        rootKind: Int,
    ) {
        this.rootKind = rootKind
        this.root = root
        this.activity = activity
        this.binding = binding
        this.views = views
        this.appBar = appBar
        this.detailHelper = detailHelper
        this.listener = listener
        this.settings = settings
        this.lazyViews = lazyViews
        this.cachedToolbarViews = cachedToolbarViews
        this.tintedButtons = tintedButtons
        this.focusCallback = focusCallback
        this.pendingAction = pendingAction
    }

    // The root view type depends on which layout this instance binds
    override fun getRoot(): View? {
        // Kind 4 falls through to ResponsiveLayout.
        return when (rootKind) {
            // Each cast passes null through, but a non-null root of another class throws. Any kind
            // other than 2 or 3, such as 0 or 7, also takes the ResponsiveLayout branch.
            2 -> root as FrameLayout?
            3 -> root as RelativeLayout?
            else -> root as ResponsiveLayout?
        }
    }
}
