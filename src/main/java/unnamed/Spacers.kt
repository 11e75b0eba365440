package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The design system's spacers, sized by its spacing scale (SyrodorSpacing: s = 8 dp, m = 16 dp), for
 * a row or a column alike: Java's entry to foundation's Spacer.
 */
object Spacers {
    /** A gap of the scale's s step (8 dp). */
    @JvmStatic
    @Composable
    fun smallSpacer(modifier: Modifier = Modifier) {
        Spacer(modifier.size(8.dp))
    }

    /** A gap of the scale's m step (16 dp). */
    @JvmStatic
    @Composable
    fun mediumSpacer(modifier: Modifier = Modifier) {
        Spacer(modifier.size(16.dp))
    }
}
