package unnamed

import android.app.Activity
import android.content.res.Configuration

object InputDeviceUtils {
    /** True when a hardware keyboard is attached and not hidden. */
    @JvmStatic
    fun hasHardwareKeyboard(activity: Activity): Boolean {
        val configuration = activity.resources.configuration
        return configuration.keyboard != Configuration.KEYBOARD_NOKEYS &&
            configuration.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_NO
    }
}
