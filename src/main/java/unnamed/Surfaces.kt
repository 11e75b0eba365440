// Java's entry to material3's Surface (mangled in Kotlin: Surface-T9BRK9s): colours as packed longs (0 = the
// default: the scheme's surface, and the content colour for the container), elevations as raw dp floats, a
// null shape the rectangle. Java callers drop the R8 mask. The clickable and selectable forms
// (Surface-o_FOJdg, Surface-d85dljk) take the click, its enabled state and interaction source besides.
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object Surfaces {
    @Composable
    @JvmStatic
    fun surface(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float,
        shadowElevation: Float, border: BorderStroke?, content: @Composable () -> Unit
    ) {
        // The Long is read as the packed bits of a Color, so passing Color.value as a Long gives
        // back the same colour. The container is resolved first because contentColorFor below
        // needs it: color 0 with contentColor 0 gives the scheme's surface with onSurface content.
        val containerColor = if (color == 0L) MaterialTheme.colorScheme.surface else Color(color.toULong())
        // Elevations are plain dp counts, so 2f becomes 2.dp; both are passed to material3
        // unchanged.
        Surface(
            modifier = modifier ?: Modifier,
            shape = shape ?: RectangleShape,
            color = containerColor,
            contentColor = if (contentColor == 0L) contentColorFor(containerColor) else Color(contentColor.toULong()),
            tonalElevation = tonalElevation.dp,
            shadowElevation = shadowElevation.dp,
            border = border,
            content = content
        )
    }

    @Composable
    @JvmStatic
    fun clickableSurface(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, color: Long, contentColor: Long,
        tonalElevation: Float, shadowElevation: Float, border: BorderStroke?, interactionSource: MutableInteractionSource?,
        content: @Composable () -> Unit
    ) {
        // Colours resolve as in surface: an explicit contentColor wins, otherwise the content
        // colour follows the resolved container.
        val containerColor = if (color == 0L) MaterialTheme.colorScheme.surface else Color(color.toULong())
        // With enabled false the surface ignores clicks. A null interactionSource lets material3
        // keep its own, so pass one only when presses must be watched from outside.
        Surface(
            onClick = onClick,
            modifier = modifier ?: Modifier,
            enabled = enabled,
            shape = shape ?: RectangleShape,
            color = containerColor,
            contentColor = if (contentColor == 0L) contentColorFor(containerColor) else Color(contentColor.toULong()),
            tonalElevation = tonalElevation.dp,
            shadowElevation = shadowElevation.dp,
            border = border,
            interactionSource = interactionSource,
            content = content
        )
    }

    @Composable
    @JvmStatic
    fun selectableSurface(
        selected: Boolean, onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, color: Long,
        contentColor: Long, tonalElevation: Float, shadowElevation: Float, border: BorderStroke?,
        interactionSource: MutableInteractionSource?, content: @Composable () -> Unit
    ) {
        // Resolved the same way as in surface.
        val containerColor = if (color == 0L) MaterialTheme.colorScheme.surface else Color(color.toULong())
        // selected is only handed to material3 for display and semantics. onClick fires on each
        // enabled tap, and this code never flips selected, so the caller must store that state and
        // change it.
        Surface(
            selected = selected,
            onClick = onClick,
            modifier = modifier ?: Modifier,
            enabled = enabled,
            shape = shape ?: RectangleShape,
            color = containerColor,
            contentColor = if (contentColor == 0L) contentColorFor(containerColor) else Color(contentColor.toULong()),
            tonalElevation = tonalElevation.dp,
            shadowElevation = shadowElevation.dp,
            border = border,
            interactionSource = interactionSource,
            content = content
        )
    }
}
