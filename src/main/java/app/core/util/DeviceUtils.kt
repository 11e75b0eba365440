package app.core.util

import android.app.Activity
import android.content.Context
import unnamed.isTablet

/**
 * Facts about the device's screen that the lists and the ad detail size their requests and
 * insets by.
 */
object DeviceUtils {

    /**
     * A tablet (smallest side of at least 600dp) asks for the large pictures and layouts.
     */
    @JvmStatic
    fun isTablet(context: Context?): Boolean = context.isTablet()

    @JvmStatic
    fun isLargeScreen(activity: Activity): Boolean = activity.isTablet()

    /**
     * The height of the system navigation bar in pixels, 0 where the system declares none.
     */
    @JvmStatic
    fun navigationBarHeight(activity: Activity): Int {
        val resources = activity.resources
        val resId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resId > 0) resources.getDimensionPixelSize(resId) else 0
    }
}
