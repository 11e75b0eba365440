package app.core.util

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Reads the app's resources where no Context is at hand (formatters, helpers, view builders).
 * The application Context is the one the app registers with Koin at start-up, so the
 * resources follow the app's current configuration.
 */
object StringResources : KoinComponent {

    private val context: Context
        get() = get()

    @JvmStatic
    fun getString(@StringRes resId: Int): String = context.getString(resId)

    @JvmStatic
    fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String =
        context.getString(resId, *formatArgs)

    @JvmStatic
    fun getColor(@ColorRes resId: Int): Int = ContextCompat.getColor(context, resId)

    /** Dimension in whole pixels, e.g. 8dp at density 2.0 gives 16. */
    @JvmStatic
    fun getDimension(@DimenRes resId: Int): Int = context.resources.getDimensionPixelSize(resId)

    @JvmStatic
    fun dpToPx(dp: Float): Float = dp * context.resources.displayMetrics.density

    /** Rounded to the nearest pixel, e.g. 3dp at density 1.5 gives 5. */
    @JvmStatic
    fun dpToPx(dp: Int): Int = Math.round(dpToPx(dp.toFloat()))
}
