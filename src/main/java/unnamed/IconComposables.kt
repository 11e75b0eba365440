// Java's entry to material3's Icon with a painter (mangled in Kotlin: Icon-ww6aTOc): the Java callers pass the
// tint as a raw long, 0 where the dropped defaults mask left it (the current content colour, Icon's default),
// and a null modifier where the mask defaulted it.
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
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long) {
        Icon(
            painter = painter,
            contentDescription = contentDescription,
            modifier = modifier ?: Modifier,
            tint = if (tint == 0L) LocalContentColor.current else Color(tint.toULong())
        )
    }
}
