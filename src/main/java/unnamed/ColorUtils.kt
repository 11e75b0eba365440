// Java's entry to Compose's Color.copy (mangled in Kotlin: copy-wmQWz5c): the colour is its packed long.
package unnamed

import androidx.compose.ui.graphics.Color

object ColorUtils {
    @JvmStatic
    fun copy(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
