// Java's entry to LazyItemScope.animateItem with its default fade and placement specs, which Kotlin keeps
// to itself (the decompiled list rows call it as BoxScope.align(scope, modifier, 7): the three specs
// defaulted).
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier

object LazyItemAnimations {
    @JvmStatic
    fun animateItem(scope: LazyItemScope, modifier: Modifier): Modifier = with(scope) { modifier.animateItem() }
}
