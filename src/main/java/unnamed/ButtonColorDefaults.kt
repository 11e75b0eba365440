package unnamed

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.IconToggleButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Java's entry to material3's button colours (Color is a value class, so Kotlin mangles
 * these members): each colour as its packed long.
 */
object ButtonColorDefaults {
    /** The outlined button's colours with its content in the given packed colour. */
    @JvmStatic
    @Composable
    fun outlinedColors(contentColor: Long): ButtonColors =
        ButtonDefaults.outlinedButtonColors(contentColor = Color(contentColor.toULong()))

    /**
     * The filled icon toggle button's colours (filledIconToggleButtonColors-5tl4gsc in Kotlin;
     * IconToggleButtonColors' constructor takes Colors, so Java sees no callable one); an unspecified
     * colour (16L) falls back to the theme's default as material3 does.
     */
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
