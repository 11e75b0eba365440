/*
 * Answers two questions about the installed app: whether the Play Store package is on the device,
 * and whether the app source should be logged now. The second check suspends, reads a boolean flag
 * from the given DataStore, and writes that flag before it answers true.
 */
package at.syrodor.convenience.platform.appstore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import at.syrodor.convenience.datastore.getBoolean
import at.syrodor.convenience.datastore.writeBooleanIgnoringErrors
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger

class AppStoreUtils {
    companion object {
        // app versions for which the app source is logged once
        private val SUPPORTED_VERSIONS = listOf("5.11.0", "5.11.1", "5.19.0", "5.19.1", "5.32.0")

        /**
         * Returns true only when the package lookup completes; any exception from it, such as an
         * unknown package, falls through to the not-installed log and returns the initial false.
         */
        fun isPlayStoreInstalled(context: Context): Boolean {
            var installed = false
            try {
                installed =
                    context.packageManager.getPackageInfo(
                        "com.android.vending", 0
                    ) != null
                WhLogger.info(
                    LogCategory.APP,
                    AppStoreUtils, "AppStoreUtils - Google Playstore is installed"
                )
                return installed
            } catch (e: Exception) {
                // lookup failed, reported as not installed below
            }
            try {
                WhLogger.info(
                    LogCategory.APP,
                    AppStoreUtils, "AppStoreUtils - Google Playstore is not installed"
                )
            } catch (e: Exception) {
                WhLogger.error(LogCategory.APP, null, e, "Error while executing safe{} block")
            }
            return installed
        }

       suspend fun shouldLogAppSource(
            context: Context,
            dataStore: DataStore<Preferences>
        ): Boolean {
           val hasBeenLogged = dataStore.getBoolean("PREF_KEY_HAS_APP_SOURCE_BEEN_LOGGED", false)
           // Both the flag and the version name must pass. With version 5.19.0 and the flag unset,
           // it goes on to write the flag. With version 5.20.0 it returns false without writing,
           // so a later listed version can still log.
           if (hasBeenLogged || !SUPPORTED_VERSIONS.contains(context.packageManager.getPackageInfo(context.packageName, 0).versionName)) return false
           dataStore.writeBooleanIgnoringErrors("PREF_KEY_HAS_APP_SOURCE_BEEN_LOGGED", true)
           return true
        }
    }
}
