/*
 * Reads the vendor API level of the window extensions and returns 0 when the extensions class is
 * missing, the call is unsupported, or it throws a NullPointerException, so callers get a number
 * without handling these errors.
 */
package unnamed

import androidx.window.extensions.WindowExtensionsProvider
import kotlin.jvm.internal.Reflection

object WindowExtensionsHelper {
    private val TAG = Reflection.getOrCreateKotlinClass(WindowExtensionsHelper::class.java).simpleName

    fun getVendorApiLevel(): Int {
        return try {
            WindowExtensionsProvider.getWindowExtensions().vendorApiLevel
        } catch (e: NoClassDefFoundError) {
            val LEVEL_UNKNOWN = 0
            LEVEL_UNKNOWN
        } catch (e: UnsupportedOperationException) {
            val LEVEL_UNKNOWN = 0
            LEVEL_UNKNOWN
        } catch (e: NullPointerException) {
            val LEVEL_UNKNOWN = 0
            LEVEL_UNKNOWN
        }
    }
}
