package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import at.syrodor.designsystem.color.ColorType

/**
 * The theme colours of the design system's foreground colour types, for the Java composables that take
 * their composer (as BackgroundColors does for the background types); the colour as its raw long, as
 * Java reads a Color.
 */
object ForegroundColors {

    /** The theme colour of a foreground colour type; none is the plain content colour on the surface. */
    @JvmStatic
    fun resolveColor(type: ColorType?, composer: Composer): Long = composableValue(composer) {
        when (type) {
            ColorType.MAIN_PRIMARY -> MaterialTheme.colorScheme.primary
            ColorType.FOREGROUND_MAIN, null -> MaterialTheme.colorScheme.onSurface
        }
    }.value.toLong()
}
