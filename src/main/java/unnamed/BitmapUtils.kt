// Java's entry to Compose's background by colour (mangled in Kotlin: background-bw27NRU): the Java callers
// pass the colour as its packed long.
package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

object BitmapUtils {
    @JvmStatic
    fun background(modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()), RectangleShape)
}
