// Java's way to boxed Compose value classes, whose constructors Kotlin keeps to itself: the Java
// callers pass the dp value or the colour's packed long and hand the box on where a Dp or Color
// object is taken (OptionalContent's size and tint, where the decompiled code built them under
// the made-up names FloatFormatter and Badge).
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

object ComposeValueBoxes {
    @JvmStatic
    @JvmName("dp")
    fun dp(value: Float): Dp? = Dp(value)

    @JvmStatic
    @JvmName("color")
    fun color(value: Long): Color? = Color(value.toULong())
}
