// Kotlin form of CircularIndicatorRenderer.java (a copy of material3's ProgressIndicator.kt) for its cycle callers
// as Java's entry to material3's indeterminate CircularProgressIndicator (mangled in Kotlin), with the
// colours as raw longs, the stroke width as a raw dp float and the stroke cap as StrokeCap's int (0 Butt, 1 Round,
// 2 Square); the one-argument form is the call whose defaults mask left every other argument to the defaults.
package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

object CircularIndicatorRenderer {
    private val strokeCaps = listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)

    @Composable
    @JvmStatic
    fun CircularProgressIndicator(modifier: Modifier?) {
        androidx.compose.material3.CircularProgressIndicator(modifier = modifier ?: Modifier)
    }

    @Composable
    @JvmStatic
    fun CircularProgressIndicator(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int) {
        CircularProgressIndicator(
            modifier = modifier ?: Modifier,
            color = Color(color.toULong()),
            strokeWidth = strokeWidth.dp,
            trackColor = Color(trackColor.toULong()),
            strokeCap = strokeCaps[strokeCap]
        )
    }
}
