/*
 * Finds the first Platform whose nameString matches the given name, else UNKNOWN.
 */
package unnamed

import com.welredor.android.context.Platform

object PlatformByName {
    fun fromNameString(name: String): Platform =
        Platform.values().firstOrNull { it.nameString == name } ?: Platform.UNKNOWN
}
