// Java's entry to Compose's Arrangement.spacedBy (mangled in Kotlin: spacedBy-0680j_4, spacedBy-D5KLDUw):
// the Java callers pass dp as raw floats. (SpacedArrangement.2.kt is the copy of the library's SpacedAligned.)
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp

object SpacedArrangement {
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))

    @JvmStatic
    fun spacedBy(space: Float, alignment: Alignment.Horizontal): Arrangement.Horizontal =
        Arrangement.spacedBy(Dp(space), alignment)
}
