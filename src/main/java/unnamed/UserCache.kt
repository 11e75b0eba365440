/*
 * Reuses one set of untyped fields across three constructors: a connection-failure listener around
 * an ApiConnectionManager, a holder of pager page and offset state cells, and a cache of the
 * analytics User read from preferences. For the cache, getCachedUser checks a stored timestamp
 * against the configured retention days. While the data is fresh, it re-parses the stored JSON
 * only when it differs from the last parsed string, and once the data has expired it clears both
 * stored values. Connection failures are posted to the manager's handler as an UploadRunnable,
 * while notifyConnectionFailure finds the ClientConnection for the key and hands it the result.
 */
package unnamed

import com.google.android.gms.common.ConnectionResult
import com.squareup.moshi.JsonAdapter
import io.piano.android.analytics.model.User
import java.util.concurrent.TimeUnit

internal class UserCache : ConnectionFailedListener {
    @JvmField
    val config: Any?
    @JvmField
    val clientKey: Any?
    @JvmField
    var jsonAdapter: Any? = null
    /**
     * Holds the manager, a PageIndexState or the parsed User depending on the constructor, and the
     * casts in the methods assume the matching one.
     */
    @JvmField
    var cachedUser: Any? = null
    @JvmField
    var cachedUserJson: Any? = null
    @JvmField
    var hasCachedUser: Boolean = false

    constructor(manager: ApiConnectionManager, client: ApiClient, key: ClientKey) {
        cachedUser = manager
        jsonAdapter = null
        cachedUserJson = null
        hasCachedUser = false
        this.config = client
        this.clientKey = key
    }

    constructor(page: Int, pageOffsetFraction: Float, pagerState: androidx.compose.foundation.pager.e) {
        this.config = pagerState
        clientKey = IntStateCell(page)
        jsonAdapter = FloatStateCell(pageOffsetFraction)
        cachedUser = PageIndexState(page)
    }

    constructor(config: AnalyticsConfig, clientKey: io.piano.android.analytics.b, jsonAdapter: JsonAdapter<*>) {
        this.config = config
        this.clientKey = clientKey
        this.jsonAdapter = jsonAdapter
        val json = clientKey.p.getValue(clientKey, io.piano.android.analytics.b.r[12]) as String?
        cachedUserJson = json
        cachedUser = if (json != null) jsonAdapter.fromJson(json) as User? else null
        // Calling getCachedUser here checks expiry at once, so the flag is true only for a user
        // that is unexpired and parsed.
        hasCachedUser = getCachedUser() != null
    }

    fun getCachedUser(): User? {
        val now = System.currentTimeMillis()
        val preferences = clientKey as io.piano.android.analytics.b
        val userJsonDelegate = preferences.p
        val timestampDelegate = preferences.q
        val properties = io.piano.android.analytics.b.r
        val storedTimestamp = (timestampDelegate.getValue(preferences, properties[13]) as Number).toLong()
        // A stored 0 means no window has started yet, so the current time is saved and the
        // retention window begins now.
        val timestamp = storedTimestamp.takeIf { it != 0L } ?: now
        timestampDelegate.setValue(preferences, properties[13], timestamp)

        // The stored user expires after the configured number of days
        val isFresh = TimeUnit.DAYS.toMillis((config as AnalyticsConfig).userStorageDays) + timestamp > now
        // For example, 30 retention days started at time T stay fresh until T plus 2,592,000,000
        // ms.
        if (isFresh) {
            if ((cachedUserJson as String?) != userJsonDelegate.getValue(preferences, properties[12]) as String?) {
                val json = userJsonDelegate.getValue(preferences, properties[12]) as String?
                cachedUserJson = json
                cachedUser = if (json != null) (jsonAdapter as JsonAdapter<*>).fromJson(json) as User? else null
            }
        } else {
            (hasCachedUser) = false
            (cachedUser) = null
            (cachedUserJson) = null
            // Resetting the timestamp to 0 makes the next call start a new window.
            userJsonDelegate.setValue(preferences, properties[12], null)
            timestampDelegate.setValue(preferences, properties[13], 0L)
        }

        return cachedUser as User?
    }

    fun notifyConnectionFailure(result: ConnectionResult) {
        val connection = (cachedUser as ApiConnectionManager).connections[clientKey as ClientKey] as ClientConnection?
        connection?.handleConnectionFailure(result)
    }

    override fun onConnectionFailed(result: ConnectionResult) {
        (cachedUser as ApiConnectionManager).handler.post(UploadRunnable(2, this, result))
    }
}
