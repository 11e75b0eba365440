package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput

/**
 * Modifiers over a screen's pointer input.
 */
object InputModifiers {
    /** Hands each tap on the modified element, with its position, to onTap. */
    @JvmStatic
    fun onInput(modifier: Modifier, onTap: (Offset) -> Unit): Modifier =
        modifier.pointerInput(onTap) { detectTapGestures(onTap = onTap) }
}
