package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy

/**
 * Emits one layout node for the composables that take their composer as a parameter: the public
 * [Layout] composable with the given measure policy and modifier, whose children are emitted by
 * [content] with the composer of the node's content.
 */
fun emitLayoutNode(composer: Composer, modifier: Modifier, measurePolicy: MeasurePolicy, content: (Composer) -> Unit) {
    runComposable(composer) {
        Layout(content = { content(currentComposer) }, modifier = modifier, measurePolicy = measurePolicy)
    }
}

/**
 * Emits a row node through the public [Row] composable; its children get the row's scope, through
 * which a child takes a weight of the row's width.
 */
fun emitRowNode(
    composer: Composer,
    modifier: Modifier,
    horizontalArrangement: Arrangement.Horizontal,
    verticalAlignment: Alignment.Vertical,
    content: RowScope.(Composer) -> Unit,
) {
    runComposable(composer) {
        Row(modifier, horizontalArrangement, verticalAlignment) { content(currentComposer) }
    }
}

/**
 * Emits a column node through the public [Column] composable, with the column measure policy of
 * the given arrangement and alignment; its children get the column's scope.
 */
fun emitColumnNode(
    composer: Composer,
    modifier: Modifier,
    verticalArrangement: Arrangement.Vertical,
    horizontalAlignment: Alignment.Horizontal,
    content: ColumnScope.(Composer) -> Unit,
) {
    runComposable(composer) {
        Column(modifier, verticalArrangement, horizontalAlignment) { content(currentComposer) }
    }
}

/** Emits a box node through the public [Box] composable; without content it is an empty box of the modifier's size. */
fun emitBoxNode(
    composer: Composer,
    modifier: Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    content: (BoxScope.(Composer) -> Unit)? = null,
) {
    runComposable(composer) {
        if (content == null) {
            Box(modifier)
        } else {
            Box(modifier, contentAlignment) { content(currentComposer) }
        }
    }
}

/** Runs a composable (a served library composable or a value read from a composition local) with the given composer. */
fun runComposable(composer: Composer, node: @Composable () -> Unit) {
    // A composable lambda runs as a function of the composer and the changed flags.
    @Suppress("UNCHECKED_CAST")
    (node as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** Reads a value that only a composable can read (a theme's colours, a composition local) with the given composer. */
fun <T> composableValue(composer: Composer, read: @Composable () -> T): T {
    @Suppress("UNCHECKED_CAST")
    return (read as (Composer, Int) -> T).invoke(composer, 0)
}
