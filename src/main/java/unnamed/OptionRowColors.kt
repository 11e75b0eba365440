// Java's entry to material3's segmented button colours (SegmentedButtonDefaults.colors, whose colour parameters
// are mangled in Kotlin): ViewVisibility.OptionRow's active and inactive containers, active content and inactive
// border as packed longs; an unspecified colour (16) keeps the theme's default, as the row's own fallback did.
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SegmentedButtonColors
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object OptionRowColors {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun colors(activeContainer: Long, activeContent: Long, inactiveContainer: Long, inactiveBorder: Long): SegmentedButtonColors =
        SegmentedButtonDefaults.colors(
            activeContainerColor = Color(activeContainer.toULong()),
            activeContentColor = Color(activeContent.toULong()),
            inactiveContainerColor = Color(inactiveContainer.toULong()),
            inactiveBorderColor = Color(inactiveBorder.toULong()),
        )
}
