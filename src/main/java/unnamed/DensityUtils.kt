// Java's entry to foundation's HorizontalPager (its page spacing is a Dp, so the JVM name is mangled):
// the state, the modifier and the page content; the other parameters keep the pager's defaults, as the
// Java caller passes them.
package unnamed

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object DensityUtils {
    @Composable
    @JvmStatic
    fun HorizontalPager(state: PagerState, modifier: Modifier?, pageContent: @Composable PagerScope.(page: Int) -> Unit) {
        androidx.compose.foundation.pager.HorizontalPager(state = state, modifier = modifier ?: Modifier, pageContent = pageContent)
    }
}
