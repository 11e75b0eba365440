// The design system's spacers as its Java callers call them: a blank square of the theme's spacing
// (SyrodorSpacing: s 8.dp, m 16.dp), so it spaces a row or a column alike.
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object Spacers {
    @Composable
    @JvmStatic
    fun SmallSpacer(modifier: Modifier = Modifier) {
        Spacer(modifier.size(8.dp))
    }

    @Composable
    @JvmStatic
    fun MediumSpacer(modifier: Modifier = Modifier) {
        Spacer(modifier.size(16.dp))
    }
}
