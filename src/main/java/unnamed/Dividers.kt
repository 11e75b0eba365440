// Java's entry to material3's HorizontalDivider (mangled in Kotlin: HorizontalDivider-9IZ8Weo): the thickness as a
// raw dp float, the colour as a packed long (0 = the divider's default colour), a null modifier the plain one.
// Java callers drop the R8 mask.
package unnamed

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object Dividers {
    @Composable
    @JvmStatic
    fun divider(modifier: Modifier?, thickness: Float, color: Long) {
        HorizontalDivider(
            modifier = modifier ?: Modifier,
            thickness = thickness.dp,
            color = if (color == 0L) DividerDefaults.color else Color(color.toULong())
        )
    }

    /** The divider with its default thickness and colour. */
    @Composable
    @JvmStatic
    fun divider(modifier: Modifier?) {
        HorizontalDivider(modifier = modifier ?: Modifier)
    }
}
