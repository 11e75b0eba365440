// The theme colours of the design system's foreground colour types (written from its callers: the icon tints
// and tag colours of the list items and headers); none is unspecified, so the caller's default applies.
// resolveValue is the Java entry (Compose's Color is a value class: Java reads its packed long), and
// boxed gives a nullable Color to the Kotlin composables that take one.
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import at.syrodor.designsystem.color.ColorType

object ColorTypes {

    fun resolve(type: ColorType?, composer: Composer): Color = composableValue(composer) {
        when (type) {
            ColorType.FOREGROUND_MAIN -> MaterialTheme.colorScheme.onSurface
            ColorType.MAIN_PRIMARY -> MaterialTheme.colorScheme.primary
            null -> Color.Unspecified
        }
    }

    @JvmStatic
    fun resolveValue(type: ColorType?, composer: Composer): Long = resolve(type, composer).value.toLong()

    @JvmStatic
    @JvmName("boxed")
    fun boxed(value: Long): Color? = Color(value.toULong())
}
