package unnamed

import android.app.Activity
import android.view.View
import at.syrodor.ad_detail.AdGalleryScreen
import at.syrodor.debug_settings.DebugPreferences

/**
 * Hardware key navigation of the picture gallery: what its key listener (FocusKeyListener type 0)
 * reads, the activity, the screen and its views, and the toolbar's navigation button.
 */
class MultiTypeHolder(
    @JvmField val activity: Activity,
    @JvmField val screen: AdGalleryScreen,
    @JvmField val binding: GalleryViews,
    @JvmField val debugSettings: DebugPreferences,
) {
    @JvmField
    val keyListener = FocusKeyListener(this, 0)

    /** The toolbar's navigation button, found by its content description; null when the toolbar shows none. */
    fun findNavigationButton(): View? {
        val toolbar = binding.toolbar
        for (i in 0 until toolbar.childCount) {
            val child = toolbar.getChildAt(i)
            if (child.contentDescription != null && child.contentDescription == toolbar.navigationContentDescription) {
                return child
            }
        }
        return null
    }
}
