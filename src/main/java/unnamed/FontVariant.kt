// Java's entry to Compose's Font(resId, weight, style, loadingStrategy, variationSettings), whose Kotlin name is
// mangled (Font-F3nL8kk): ThemeDefaults builds each weight of the theme's one variable font through it.
package unnamed

import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight

object FontVariant {
    @OptIn(ExperimentalTextApi::class)
    @JvmStatic
    fun font(resId: Int, weight: FontWeight, variationSettings: FontVariation.Settings): Font =
        Font(resId, weight, FontStyle.Normal, FontLoadingStrategy.Blocking, variationSettings)
}
