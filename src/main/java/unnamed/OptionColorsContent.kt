// The trailing content of a single-select option row that carries colours (a colour attribute's
// options): one small dot per colour, in the option's order.
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object OptionColorsContent {
    @JvmStatic
    fun of(option: Option): @Composable () -> Unit = {
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            for (color in option.colors) {
                Box(Modifier.size(16.dp).background(color as Color, CircleShape))
            }
        }
    }
}
