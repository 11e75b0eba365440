/*
 * Keeps one persistent visitor id in a preferences DataStore under IADVISITOR and wraps it in an
 * HttpCookie for a given domain. Reading the id first stores a random UUID if no String is present
 * yet. It then reads the stored value and, when crash reporting is enabled, tags Crashlytics with
 * it.
 */
package at.syrodor.network_usecases.cookie

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import at.syrodor.convenience.datastore.getStringDefault
import at.syrodor.convenience.datastore.setString
import androidx.datastore.preferences.core.stringPreferencesKey
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.net.HttpCookie
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class IadCookieImpl(private val dataStore: DataStore<Preferences>) {

    private val mutex = Mutex()

    internal suspend fun getCookie(domain: String): HttpCookie {
        val iadVisitorIdHexString = getIadVisitorId()
        val httpCookie = HttpCookie("IADVISITOR", iadVisitorIdHexString)
        httpCookie.run {
            this.domain = domain
            // Version 0 selects the original Netscape cookie format rather than RFC 2965.
            version = 0
        }
        return httpCookie
    }

    suspend fun getIadVisitorId(): String {
        initIadVisitorIdWhenNecessary()
        // If the read gives null, a new random UUID is returned for this call only.
        val iadVisitorIdHexString = dataStore.getStringDefault("IADVISITOR", null) ?: UUID.randomUUID().toString()
        if (WhLogger.isCrashReportingEnabled) {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "IADVISITOR",
                iadVisitorIdHexString
            )
        }
        return iadVisitorIdHexString
    }

    private suspend fun initIadVisitorIdWhenNecessary() {
        // The lock spans check and write, so two concurrent callers on this instance cannot both
        // find no id and store different UUIDs.
        mutex.withLock {
            //if it does not exist already
            if (!dataStore.containsString("IADVISITOR")) {
                UUID.randomUUID().toString().also {
                    dataStore.setString("IADVISITOR", it) {}
                }
            }
        }
    }

    // True if the preferences hold a String under the given key; read errors are logged and rethrown
    private suspend fun DataStore<Preferences>.containsString(keyName: String): Boolean {
        val key = stringPreferencesKey(keyName)
        return try {
            // first() takes the flag from the current snapshot, then stops collecting.
            IadCookieFlow(data, key).first()
        } catch (e: Exception) {
            WhLogger.error(LogCategory.APP, this, e, "Error checking value ${key.name}")
            throw e
        }
    }
}
