// Java's entry to material3's contentColorFor (mangled in Kotlin: contentColorFor-ek8zF_U): the colour
// as its packed long, as the Java composables pass colours.
package unnamed

import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ColorHelper {
    @JvmStatic
    @Composable
    fun contentColorFor(backgroundColor: Long): Long = contentColorFor(Color(backgroundColor.toULong())).value.toLong()
}
