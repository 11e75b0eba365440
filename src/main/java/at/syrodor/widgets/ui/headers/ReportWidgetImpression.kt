package at.syrodor.widgets.ui.headers

import kotlinx.coroutines.CoroutineScope

// Coroutine body that reports the header's impression under the given id.
fun reportWidgetImpression(
    onWidgetImpression: (String) -> Unit,
    id: String
): suspend CoroutineScope.() -> Unit = {
    onWidgetImpression(id)
}
