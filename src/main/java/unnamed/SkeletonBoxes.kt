// The design system's skeleton box, a loading placeholder drawn in the modifier's size and clip: the Java
// callers name it SkeletonBoxes.SkeletonBox, UriParameterUtils.placeholder/box/drawSpacer/skeletonBox,
// Tasks.Surface and ShimmerBox.render (modifier, colour, with the colour defaulted where they pass mask 2).
// No file held it; written from those callers. The default colour is the colour scheme's surfaceVariant.
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object SkeletonBoxes {
    @Composable
    @JvmStatic
    fun SkeletonBox(modifier: Modifier) {
        SkeletonBox(modifier, MaterialTheme.colorScheme.surfaceVariant.value.toLong())
    }

    @Composable
    @JvmStatic
    fun SkeletonBox(modifier: Modifier, color: Long) {
        Box(modifier.background(Color(color.toULong())))
    }
}
