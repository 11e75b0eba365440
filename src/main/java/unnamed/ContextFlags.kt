package unnamed

import android.content.Context
import android.view.View

/**
 * Flags that a widget reads from its view's context (WidgetItem's key-value rows).
 */
object ContextFlags {

    /**
     * Whether a key-value row's value aligns to the start: in a right-to-left layout, as the ad
     * detail's project info rows decide it (WidgetAdapterItem); else it aligns to the end.
     */
    @JvmStatic
    fun useStartGravity(context: Context): Boolean =
        context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
}
