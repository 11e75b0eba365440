// Java's entry to material3's Icon (mangled in Kotlin: Icon-ww6aTOc, its tint is a Color): the Java callers pass the tint as
// the packed colour long, with Icon's own parameter order, changed bits and defaults mask (a defaulted tint is
// LocalContentColor's, as Icon's default).
package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

object IconComposables {
    @Composable
    @JvmStatic
    fun icon(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        tint: Long = LocalContentColor.current.value.toLong()
    ) {
        Icon(painter, contentDescription, modifier, Color(tint.toULong()))
    }
}
