package unnamed

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Java's entry to material3's button colours (decision AF; Color is a value class, so Kotlin mangles
 * these members): the outlined button's colours with its content in the given packed colour.
 */
object ButtonColorDefaults {
    @JvmStatic
    @Composable
    fun outlinedColors(contentColor: Long): ButtonColors =
        ButtonDefaults.outlinedButtonColors(contentColor = Color(contentColor.toULong()))
}
