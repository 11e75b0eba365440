package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy

/**
 * Emits one layout node for the composables that take their composer as a parameter: the public
 * [Layout] composable with the given measure policy and modifier, whose children are emitted by
 * [content] with the composer of the node's content.
 */
fun emitLayoutNode(composer: Composer, modifier: Modifier, measurePolicy: MeasurePolicy, content: (Composer) -> Unit) {
    val node: @Composable () -> Unit = {
        Layout(content = { content(currentComposer) }, modifier = modifier, measurePolicy = measurePolicy)
    }
    // A composable lambda runs as a function of the composer and the changed flags.
    @Suppress("UNCHECKED_CAST")
    (node as (Composer, Int) -> Unit).invoke(composer, 0)
}
