package unnamed

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * The app's runtime permission checks: whether a permission is held, whether a permission request
 * came back granted, and whether the rationale should be shown before asking again.
 */
object PermissionUtils {

    /** False for a null context or when the check itself fails. */
    @JvmStatic
    fun hasPermission(context: Context?, permission: String): Boolean =
        try {
            context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        } catch (e: RuntimeException) {
            false
        }

    @JvmStatic
    fun isGranted(context: Context, permission: String): Boolean = hasPermission(context, permission)

    /** A permission missing from the request's results counts as not granted. */
    @JvmStatic
    fun isGranted(permission: String, permissions: Array<out String>, grantResults: IntArray): Boolean =
        permissions.indexOf(permission).let { index -> index != -1 && grantResults.getOrNull(index) == PackageManager.PERMISSION_GRANTED }

    @JvmStatic
    fun isPermissionGrantedInResults(permission: String, permissions: Array<out String>, grantResults: IntArray): Boolean =
        isGranted(permission, permissions, grantResults)

    @JvmStatic
    fun shouldShowRationale(activity: Activity, permission: String): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
}
