// Java's entry to Compose's BorderStroke (mangled in Kotlin: BorderStroke-cXLIe8U): the Java callers pass the
// width as a raw dp float and the colour as its packed long.
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

object BorderStrokes {
    @JvmStatic
    fun of(width: Float, color: Long): BorderStroke = BorderStroke(Dp(width), Color(color.toULong()))
}
