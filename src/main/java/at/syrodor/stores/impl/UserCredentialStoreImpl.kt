/*
 * Keeps the signed-in user's access and refresh tokens in one preferences DataStore and reads
 * legacy email and password entries from a second. Token claims come from the TokenDeserializer,
 * and the access token's claims are cached in memory so that the user getters do not parse it on
 * each call. A login stores both tokens together. A logout removes them, clears the cache and the
 * context links, and emits on logoutEvents. Refresh tokens are checked for their lifetime before
 * they are saved, but a short lifetime is only logged.
 */
package at.syrodor.stores.impl

import at.syrodor.convenience.datastore.editValues
import at.syrodor.convenience.datastore.editValuesDefault
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import at.syrodor.convenience.datastore.getStringDefault
import at.syrodor.convenience.datastore.removeKeysDefault
import at.syrodor.convenience.datastore.putNullableString
import at.syrodor.convenience.datastore.setString
import at.syrodor.models.account_security.AccessTokenData
import at.syrodor.models.account_security.RefreshTokenData
import at.syrodor.models.applicationdata.BackendEnvironment
import at.syrodor.models.user.UserContextLinks
import at.syrodor.whlog.WhLogger
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.jvm.Volatile
import com.google.firebase.crashlytics.FirebaseCrashlytics
import unnamed.CredentialStore
import unnamed.TokenDeserializer

class UserCredentialStoreImpl(
    val legacyDataStore: DataStore<Preferences>,
    val dataStore: DataStore<Preferences>,
    val tokenDeserializer: TokenDeserializer
) : CredentialStore {

    /**
     * With no replay and one extra buffer slot, tryEmit never suspends. If a value is still
     * waiting in the slot, a newer one is dropped, and with no subscribers the emission is simply
     * lost.
     */
    val logoutEventSource = MutableSharedFlow<Boolean>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST,
    )

    override val logoutEvents: SharedFlow<Boolean> = logoutEventSource.asSharedFlow()

    /**
     * Each DataStore change recomputes isUserAuthenticated, which reads the store again. Because
     * of distinctUntilChanged, collectors only see transitions between signed in and signed out.
     */
    override val loginStateFlow: Flow<Boolean> = dataStore.data.map { isUserAuthenticated() }.distinctUntilChanged()

    /**
     * Filled lazily by getAccessTokenData, replaced by storeAccessAndRefreshToken and cleared by
     * clearAccountSecurityData. Volatile, so every coroutine sees the latest value.
     */
    @Volatile
    var cachedAccessTokenData: AccessTokenData? = null

    @Volatile
    var userContextLinks: UserContextLinks? = null

    /**
     * Serializes the check-then-load in getAccessTokenData. Writers set the cache without taking
     * it.
     */
    val accessMutex = Mutex()

    suspend fun clearAccountSecurityData() {
        // Both keys go in one edit, so loginStateFlow never sees only one of them removed.
        dataStore.editValues({
            it.remove(stringPreferencesKey(PREF_ACCESS_TOKEN))
            it.remove(stringPreferencesKey(PREF_REFRESH_TOKEN))
        }, { })
        // Cleared after the stored tokens are gone, so a later getAccessTokenData finds nothing to
        // reload.
        cachedAccessTokenData = null
    }

    override suspend fun clearLegacyLoginData() {
        editValuesDefault(legacyDataStore) {
            remove(stringPreferencesKey(PREF_USER_EMAIL))
            remove(stringPreferencesKey(PREF_USER_PASSWORD))
        }
    }

    override suspend fun getCurrentUserId(): String? {
        return getAccessTokenData()?.loginId
    }

    override suspend fun getCurrentUserUuid(): String? {
        return getAccessTokenData()?.getUserId()
    }

    override suspend fun getRefreshTokenData(): RefreshTokenData? {
        // Parses the stored string on every call; no copy is cached.
        return getStoredRefreshToken()?.let { tokenDeserializer.deserialize(RefreshTokenData::class.java, it) }
    }

    override suspend fun getUserEmail(): String? {
        return getAccessTokenData()?.email
    }

    override suspend fun getUserFirstName(): String? {
        return getAccessTokenData()?.firstName
    }

    override suspend fun getUserLastName(): String? {
        return getAccessTokenData()?.lastName
    }

    override suspend fun isLegacyLoginPossible(): Boolean {
        // True only when both entries are non-null and non-empty. For example, a stored email with
        // an empty password gives false.
        return !this.legacyDataStore.getStringDefault(PREF_USER_EMAIL, null).isNullOrEmpty() &&
                !this.legacyDataStore.getStringDefault(PREF_USER_PASSWORD, null).isNullOrEmpty()
    }

    override suspend fun isUserAuthenticated(): Boolean {
        // Requires both tokens to be non-empty; a stored access token alone counts as signed out.
        return !readStoredAccessToken().isNullOrEmpty() && !getStoredRefreshToken().isNullOrEmpty()
    }

    override suspend fun logout() {
        clearAccountSecurityData()
        userContextLinks = null
        // Emitted after the tokens are cleared, so a collector that reacts to it already sees a
        // signed-out store.
        logoutEventSource.tryEmit(true)
        dataStore.removeKeysDefault(arrayOf(stringPreferencesKey(PREF_PRESENCE_TOKEN)))
    }

    override fun notifyLoggedIn() {
        logoutEventSource.tryEmit(true)
    }

    override suspend fun storeAccessAndRefreshToken(accessToken: String, refreshToken: String) {
        checkRefreshTokenExpiration(refreshToken)
        // Writes both tokens in a single edit before the cache is updated, so the cache never
        // holds claims that have not been saved.
        dataStore.editValues({
            it.putNullableString(PREF_ACCESS_TOKEN, accessToken)
            it.putNullableString(PREF_REFRESH_TOKEN, refreshToken)
        }, { })
        cachedAccessTokenData = tokenDeserializer.deserialize(AccessTokenData::class.java, accessToken)
        val loginId = cachedAccessTokenData?.loginId
        if (WhLogger.isCrashReportingEnabled && loginId != null) {
            // The crash reporter applies the user id on its own worker, so this call does not
            // wait for it.
            FirebaseCrashlytics.getInstance().setUserId(loginId)
        }
    }

    override suspend fun storeRefreshToken(refreshToken: String) {
        checkRefreshTokenExpiration(refreshToken)
        // Only replaces the refresh token; the cached access token claims stay as they were.
        dataStore.setString(PREF_REFRESH_TOKEN, refreshToken) { }
    }

    suspend fun readStoredAccessToken(): String? {
        return dataStore.getStringDefault(PREF_ACCESS_TOKEN, null)
    }

    /** The token that the trust SDK's presence tracking last got for this user; logout clears it. */
    suspend fun getPresenceToken(): String? {
        return dataStore.getStringDefault(PREF_PRESENCE_TOKEN, null)
    }

    suspend fun storePresenceToken(token: String) {
        dataStore.setString(PREF_PRESENCE_TOKEN, token) { }
    }

    suspend fun getStoredRefreshToken(): String? {
        return dataStore.getStringDefault(PREF_REFRESH_TOKEN, null)
    }

    suspend fun getAccessTokenData(): AccessTokenData? {
        return accessMutex.withLock {
            // When the stored token is missing or fails to parse, the cache stays null and the
            // next call tries again.
            if (cachedAccessTokenData == null) {
                val storedAccessToken = readStoredAccessToken()
                if (storedAccessToken != null) {
                    cachedAccessTokenData =
                        tokenDeserializer.deserialize(AccessTokenData::class.java, storedAccessToken)
                }
            }
            cachedAccessTokenData
        }
    }

    suspend fun checkRefreshTokenExpiration(refreshToken: String) {
        val backendEnvironment = BackendEnvironment.PRODUCTION
        // Returns without throwing in every case; a malformed or short-lived token is logged, and
        // the caller still stores it.
        if (backendEnvironment == BackendEnvironment.PRODUCTION) {
            val refreshTokenData =
                tokenDeserializer.deserialize(RefreshTokenData::class.java, refreshToken)
            val expireTimestamp = refreshTokenData?.expireTimestamp
            val issuedAtTimestamp = refreshTokenData?.issuedAtTimestamp
            if (issuedAtTimestamp == null || expireTimestamp == null) {
                WhLogger.logException(IllegalStateException("Expire Timestamp ($expireTimestamp) or Issued At Timestamp ($issuedAtTimestamp) is null for User (${refreshTokenData?.getUserId()})"))
                return
            }
            // For example, an issued-at of 1000 and an expiry of 15552994 give a difference of
            // 15551994, which is below the limit, so the exception is logged.
            val diff = expireTimestamp - issuedAtTimestamp
            if (diff < 15551995L) {
                WhLogger.logException(IllegalStateException("Refresh Token Expiration Time is less than 15551995, Expire Timestamp ($expireTimestamp), Issued At Timestamp ($issuedAtTimestamp), User (${refreshTokenData?.getUserId()})"))
            }
        }
    }

    companion object {
        /**
         * These key names are shared with stored data, so changing them loses values saved under
         * the old names. The email and password keys are only used with legacyDataStore.
         */
        private const val PREF_ACCESS_TOKEN = "PREF_ACCESS_TOKEN"
        private const val PREF_REFRESH_TOKEN = "PREF_REFRESH_TOKEN"
        private const val PREF_USER_EMAIL = "PREF_USER_EMAIL"
        private const val PREF_USER_PASSWORD = "PREF_USER_PASSWORD"
        private const val PREF_PRESENCE_TOKEN = "PREF_PRESENCE_TOKEN"
    }

}
