/*
 * Adapts per-widget callbacks into the index-based lambdas that a lazy list expects. The key,
 * content-type and content helpers each look up the widget by index in the same captured list, so
 * that list must match the item count the list was given.
 */
package at.syrodor.feed_new

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import feedmodels.FeedWidget
import feedviews.FeedWidgetView

private fun feedItemsKey(
    key: (item: FeedWidget) -> Any,
    items: List<FeedWidget>,
): (index: Int) -> Any = { idx ->
    key(items[idx])
}

private fun feedItemsContentType(
    contentType: (item: FeedWidget) -> Any?,
    items: List<FeedWidget>,
): (index: Int) -> Any? = { idx ->
    contentType(items[idx])
}

/**
 * onWidgetDraw runs each time this item's content composes, so it can fire more than once for the
 * same widget; animateItem animates moves only when keys stay stable.
 */
private fun feedItemsContent(
    items: List<FeedWidget>,
    onWidgetDraw: (FeedWidget) -> Unit,
    onWidgetInteraction: (FeedWidget) -> Unit,
): @Composable LazyItemScope.(index: Int) -> Unit = { idx ->
    val widget = items[idx]
    onWidgetDraw(widget)

    FeedWidgetView(
        modifier =
            Modifier
                .animateItem(),
        widget = widget,
        onInteraction = onWidgetInteraction,
    )
}

private suspend fun invokeLoginHeaderExpand(
    onLoginHeaderExpand: (expanded: Boolean) -> Unit,
    loginHeaderExpanded: MutableState<Boolean>,
) {
    // Reads the state's value at call time, so later changes are not forwarded.
    val expand = loginHeaderExpanded.value
    onLoginHeaderExpand(expand)
}
