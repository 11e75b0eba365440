/*
 * Computes a window-flag mask and related settings for a dialog-like window from three constructor
 * options, and compares instances by the computed values. The constructor arguments are not
 * stored. Only flag and inheritSecureFlag differ between instances; every other property is a
 * fixed constant. equals and hashCode cover the same fields, and both treat NaN floats as
 * matching.
 */
package unnamed

import android.os.IBinder
import android.view.WindowManager
import androidx.compose.ui.window.SecureFlagPolicy

/**
 * Window properties of a dialog-like window.
 *
 * @param focusable Whether the window may take focus; if false it is flagged as not focusable.
 * @param secureFlagPolicy Policy for setting `WindowManager.LayoutParams.FLAG_SECURE` on the
 *   window.
 * @param usePlatformDefaultWidth If false, the window is laid out with
 *   `WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS`.
 */
class DialogWindowProperties(
    focusable: Boolean = false,
    secureFlagPolicy: SecureFlagPolicy = SecureFlagPolicy.Inherit,
    usePlatformDefaultWidth: Boolean = true,
) {
    init {
        androidx.compose.ui.window.a.a
    }

    /**
     * The mask is built in three steps: width, then focus, then the secure flag. For example,
     * focusable=false, SecureOn and usePlatformDefaultWidth=true give WATCH_OUTSIDE_TOUCH or
     * NOT_FOCUSABLE or SECURE.
     */
    val flag: Int =
        when {
            !usePlatformDefaultWidth -> WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS

            else -> 0
        }.let {
            when {
                !focusable -> {
                    // WATCH_OUTSIDE_TOUCH is set in both branches, so only NOT_FOCUSABLE depends
                    // on focusable.
                    it or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH or
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                }

                else -> it or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
            }
        }.let {
            when {
                // Only SecureOn adds FLAG_SECURE. Inherit and SecureOff both leave it clear, and
                // Inherit is told apart by inheritSecureFlag below.
                secureFlagPolicy == SecureFlagPolicy.SecureOn -> {
                    it or WindowManager.LayoutParams.FLAG_SECURE
                }

                else -> it
            }
        }

    val inheritSecureFlag = secureFlagPolicy == SecureFlagPolicy.Inherit

    val dismissOnBack: Boolean = true
    val dismissOnClickOutside: Boolean = true
    val usePlatformInsets = true
    val windowToken: IBinder? = null
    val windowType = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL
    val dimAmount: Float = Float.NaN
    val elevation: Float = Float.NaN

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is DialogWindowProperties) return false

        if (flag != other.flag) return false
        if (inheritSecureFlag != other.inheritSecureFlag) return false
        if (dismissOnBack != other.dismissOnBack) return false
        if (dismissOnClickOutside != other.dismissOnClickOutside) return false
        if (usePlatformInsets != other.usePlatformInsets) return false
        if (windowType != other.windowType) return false
        if (windowToken != other.windowToken) return false
        if (!(dimAmount fEquals other.dimAmount)) return false
        // NaN never equals NaN under ==, so the case where both elevations are NaN has to return
        // true explicitly.
        if (other.elevation.isNaN() && elevation.isNaN()) return true
        return elevation == other.elevation
    }

    override fun hashCode(): Int {
        var result = flag
        result = 31 * result + inheritSecureFlag.hashCode()
        result = 31 * result + dismissOnBack.hashCode()
        result = 31 * result + dismissOnClickOutside.hashCode()
        result = 31 * result + usePlatformInsets.hashCode()
        result = 31 * result + false.hashCode()
        result = 31 * result + windowType
        result = 31 * result + (windowToken?.hashCode() ?: 0)
        // Float.hashCode gives every NaN the same value, so NaN defaults hash equally, which keeps
        // hashing consistent with equals.
        result = 31 * result + dimAmount.hashCode()
        return 31 * result + elevation.hashCode()
    }
}
