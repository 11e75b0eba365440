// Java's entry to Compose foundation's FlowRow (its defaults need Kotlin): null arrangements and modifier take
// FlowRow's defaults, maxLines 0 means no limit. Java callers drop the R8 mask.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@OptIn(ExperimentalLayoutApi::class)
object FlowLayouts {
    @Composable
    @JvmStatic
    fun flowRow(
        modifier: Modifier?,
        horizontalArrangement: Arrangement.Horizontal?,
        verticalArrangement: Arrangement.Vertical?,
        maxLines: Int,
        content: @Composable FlowRowScope.() -> Unit
    ) {
        FlowRow(
            modifier = modifier ?: Modifier,
            horizontalArrangement = horizontalArrangement ?: Arrangement.Start,
            verticalArrangement = verticalArrangement ?: Arrangement.Top,
            maxLines = if (maxLines == 0) Int.MAX_VALUE else maxLines,
            content = content
        )
    }
}
