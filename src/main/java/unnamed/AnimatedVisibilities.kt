// Java's entry to Compose animation's ColumnScope.AnimatedVisibility with its default enter and exit transitions
// (fade in and expand vertically, fade out and shrink vertically) and no label: Java can't reach the defaults of
// the served function. Java callers pass the column's scope (ColumnScopeInstance) and drop the R8 mask.
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object AnimatedVisibilities {
    @Composable
    @JvmStatic
    fun animatedVisibility(
        scope: ColumnScope, visible: Boolean, modifier: Modifier?, content: @Composable AnimatedVisibilityScope.() -> Unit
    ) {
        with(scope) {
            AnimatedVisibility(visible, modifier ?: Modifier, content = content)
        }
    }
}
