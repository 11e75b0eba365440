package at.syrodor.designsystem.illustration

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The design system's illustration sizes, smallest first; the smallest is as large as the
 * largest icon.
 */
enum class IllustrationSize(@get:JvmName("getDp_D9Ej5fM") val dp: Dp) {
    XSMALL(48.dp),
    SMALL(64.dp),
    MEDIUM(96.dp),
    LARGE(128.dp),
    XLARGE(160.dp),
    XXLARGE(200.dp),
}
