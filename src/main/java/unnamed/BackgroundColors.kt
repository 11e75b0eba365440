package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import at.syrodor.designsystem.color.BackgroundColorType

/** The theme colours of the design system's background colour types, for the composables that take their composer. */
object BackgroundColors {

    /** The theme colour of a background colour type; none is the plain surface. */
    @JvmStatic
    fun resolve(type: BackgroundColorType?, composer: Composer): Color = composableValue(composer) {
        when (type) {
            BackgroundColorType.BASIC_SURFACE, null -> MaterialTheme.colorScheme.surface
            BackgroundColorType.BASIC_SURFACE_CONTAINER -> MaterialTheme.colorScheme.surfaceContainer
            BackgroundColorType.MAIN_PRIMARY_CONTAINER -> MaterialTheme.colorScheme.primaryContainer
        }
    }

    /** The Java entry to [resolve] (Compose's Color is a value class: Java reads its packed long). */
    @JvmStatic
    fun resolveValue(type: BackgroundColorType?, composer: Composer): Long = resolve(type, composer).value.toLong()
}
