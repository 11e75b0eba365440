package unnamed

import android.content.Context

/**
 * A device counts as a tablet when its smallest screen side is at least 600dp; without a context
 * it does not.
 */
fun Context?.isTablet(): Boolean =
    this != null && resources.configuration.smallestScreenWidthDp >= 600
