@file:JvmName("EnabledRecursive")

package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Enables or disables the view and every view inside it.
 */
fun setEnabledRecursive(view: View, enabled: Boolean) {
    view.isEnabled = enabled
    if (view is ViewGroup) {
        for (index in 0 until view.childCount) {
            setEnabledRecursive(view.getChildAt(index), enabled)
        }
    }
}
