// Java's entry to the navigation bars' bottom inset as a padding (WindowInsets.navigationBars.asPaddingValues()
// .calculateBottomPadding() gives a Dp, a value class, so its Java name is mangled): the raw dp value, for the
// lists that end above the navigation bar (ViewRectUtils.FilterOptionList).
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable

object NavigationBarInsets {
    @Composable
    @JvmStatic
    fun bottomPadding(): Float = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding().value
}
