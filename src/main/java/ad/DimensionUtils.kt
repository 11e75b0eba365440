package ad

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Colour lookups for code that builds views and drawables.
 */
object DimensionUtils {

    /**
     * The colour that the theme attribute [attr] names in [context]'s theme, whether the attribute
     * holds a colour value or a colour resource.
     */
    fun resolveAttrColor(@AttrRes attr: Int, context: Context): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(attr, value, true)
        return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
    }

    fun getColor(@ColorRes colorRes: Int, context: Context): Int = ContextCompat.getColor(context, colorRes)
}
