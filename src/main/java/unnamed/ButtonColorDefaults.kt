// Java's entry to material3's filled icon toggle button colours (mangled in Kotlin:
// filledIconToggleButtonColors-5tl4gsc; IconToggleButtonColors' constructor takes Colors, so Java sees
// no callable one): each colour as its packed long, an unspecified one (16L) falls back to the theme's
// default as material3 does (decision AF).
package unnamed

import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.IconToggleButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ButtonColorDefaults {
    @JvmStatic
    @Composable
    fun filledIconToggleButtonColors(
        containerColor: Long,
        contentColor: Long,
        disabledContainerColor: Long,
        disabledContentColor: Long,
        checkedContainerColor: Long,
        checkedContentColor: Long
    ): IconToggleButtonColors = IconButtonDefaults.filledIconToggleButtonColors(
        Color(containerColor.toULong()),
        Color(contentColor.toULong()),
        Color(disabledContainerColor.toULong()),
        Color(disabledContentColor.toULong()),
        Color(checkedContainerColor.toULong()),
        Color(checkedContentColor.toULong())
    )
}
