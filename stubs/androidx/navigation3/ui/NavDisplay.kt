// Stand-in for androidx.navigation3.ui.NavDisplay (navigation3-ui, not served; navigation3-runtime is):
// it shows the back stack's top entry, built by the entry provider with the entry decorators applied
// (the runtime's rememberDecoratedNavEntries), and hands the system back to onBack while there is an
// entry below the top one. It runs no transitions: the transition specs are taken and not used.
package androidx.navigation3.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavEntryDecorator
import androidx.navigation3.runtime.rememberDecoratedNavEntries

@Composable
fun <T : Any> NavDisplay(
    backStack: List<T>,
    onBack: () -> Unit,
    entryDecorators: List<NavEntryDecorator<T>>,
    transitionSpec: AnimatedContentTransitionScope<*>.() -> ContentTransform,
    popTransitionSpec: AnimatedContentTransitionScope<*>.() -> ContentTransform,
    predictivePopTransitionSpec: AnimatedContentTransitionScope<*>.(Int) -> ContentTransform,
    entryProvider: (key: T) -> NavEntry<T>,
) {
    val entries = rememberDecoratedNavEntries(backStack, entryDecorators, entryProvider)
    BackHandler(enabled = entries.size > 1, onBack = onBack)
    val top = entries.lastOrNull() ?: return
    key(top.contentKey) {
        top.Content()
    }
}
