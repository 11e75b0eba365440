package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLayoutDirection

/**
 * The widget renderer's inset padding (its made-up name ChannelFactory.rememberInsets): a widget
 * row takes the start and end of the system bars' padding, so that it clears a side bar or cutout,
 * while the list above and below it keeps the top and bottom.
 */
object ChannelFactory {

    @JvmStatic
    @Composable
    fun rememberInsets(padding: PaddingValues): PaddingValues {
        val layoutDirection = LocalLayoutDirection.current
        val start = padding.calculateStartPadding(layoutDirection)
        val end = padding.calculateEndPadding(layoutDirection)
        return remember(start, end) { PaddingValues(start = start, end = end) }
    }
}
