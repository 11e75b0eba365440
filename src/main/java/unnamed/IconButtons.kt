// Java's entry to the design system's icon button (its Kotlin form has no file): a material3 IconButton
// around the drawable, sized by the design system's IconSize (the content that DispatchingLambda's kind 28
// draws); the tint is a packed colour (0 = the local content colour). Java callers drop the R8 mask and
// pass enabled = true where the mask defaulted it.
package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import at.syrodor.designsystem.icon.IconSize

object IconButtons {
    @Composable
    @JvmStatic
    fun iconButton(
        iconRes: Int, tint: Long, contentDescription: String?, onClick: () -> Unit, size: IconSize,
        modifier: Modifier?, enabled: Boolean
    ) {
        IconButton(onClick = onClick, modifier = modifier ?: Modifier, enabled = enabled) {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = contentDescription,
                modifier = Modifier.size(size.dp),
                tint = if (tint == 0L) LocalContentColor.current else Color(tint.toULong())
            )
        }
    }
}
