/*
 * Maps a zx9 value to an Android system PointerIcon and sets it on a View, skipping the set when
 * the icon is already current.
 */
package unnamed

import android.content.Context
import android.view.PointerIcon
import android.view.View

object PointerIconHelper2 {

    @JvmStatic
    fun applyPointerIcon(view: View, value: zx9) {
        val pointerIcon = getPointerIcon(view.getContext(), value)
        if (view.getPointerIcon() != pointerIcon) {
            view.setPointerIcon(pointerIcon)
        }
    }

    @JvmStatic
    fun getPointerIcon(context: Context, value: zx9): PointerIcon {
        return if (value is SystemPointerIcon) {
            PointerIcon.getSystemIcon(context, value.type)
        } else {
            // Any value that is not a SystemPointerIcon gets system type 1000,
            // PointerIcon.TYPE_DEFAULT.
            PointerIcon.getSystemIcon(context, 1000)
        }
    }

    @JvmStatic
    fun applyPointerIconOverride(view: View, pointerState: PointerState, numberOfKeys: KeyCount): Boolean {
        throw NullPointerException()
    }
}
