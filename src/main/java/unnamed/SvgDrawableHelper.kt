package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import at.syrodor.R

/**
 * Builds the SVG icons that text fields show beside their text.
 */
object SvgDrawableHelper {

    /** Edge of the search icon, in dp. */
    private const val SEARCH_ICON_SIZE_DP = 24

    /** The magnifier icon for a search field, rendered square at the standard icon size. */
    @JvmStatic
    fun buildSearchDrawable(context: Context): Drawable {
        val size = (SEARCH_ICON_SIZE_DP * context.resources.displayMetrics.density).toInt()
        return TintedSvgDrawable(context.resources, R.raw.ic_search, size, size)
    }
}
