// Java's entry to Compose's Color.copy and Color.toString (mangled in Kotlin: copy-wmQWz5c, toString-impl):
// the colour is its packed long.
package unnamed

import androidx.compose.ui.graphics.Color

object ColorUtils {
    @JvmStatic
    fun copy(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmStatic
    fun format(color: Long): String = Color(color.toULong()).toString()
}
