package at.syrodor.designsystem.icon

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The design system's icon sizes, smallest first.
 */
enum class IconSize(@get:JvmName("getDp_D9Ej5fM") val dp: Dp) {
    XSMALL(12.dp),
    SMALL(16.dp),
    MEDIUM(24.dp),
    LARGE(32.dp),
    XLARGE(40.dp),
    XXLARGE(48.dp),
}
