package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * The design system's shape set that the high-contrast theme provides (ThemeDefaults.subtitleStyle):
 * small, medium and large rounded corners and the full (pill or circle) shape; "none" is the shared
 * square of ShapeDefaults.
 */
object ThemeExtras {
    @JvmField
    val DEFAULT: AppShapes = AppShapes(
        RoundedCornerShape(4.dp),
        RoundedCornerShape(8.dp),
        RoundedCornerShape(16.dp),
        CircleShape,
    )
}
