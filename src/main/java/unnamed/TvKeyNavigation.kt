package unnamed

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.core.view.ViewCompat

/** Whether the app runs on a TV (the UI mode is television), where screens are driven by a remote's keys. */
fun Context.isRunningOnTv(): Boolean =
    (getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager)?.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION

/** Lets [listener] see the key events that no view of this hierarchy handles. */
fun View.addFocusKeyListeners(listener: FocusKeyListener) {
    ViewCompat.addOnUnhandledKeyEventListener(this, listener)
}

/** Removes the [listener] that [addFocusKeyListeners] added. */
fun View.removeFocusKeyListeners(listener: FocusKeyListener) {
    ViewCompat.removeOnUnhandledKeyEventListener(this, listener)
}
