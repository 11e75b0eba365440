/*
 * Builds the trust SDK's profile data loader and sets up its presence tracking, choosing
 * production or staging base URLs from the backend environment that environmentStore reports.
 * createProfileDataLoader wraps the injected OkHttp client, header extras and the chosen URL in a
 * TrustProfileConfig and returns a DataLoader keyed by the user's prefixed id.
 * initPresenceTracking builds an AuthCallback that resolves auth state from authStore, then on
 * coroutineScope creates one PresenceDelegate and stores a TrustPresence in the SDK's global
 * instance slot. A presence token saved in authStore by one auth request is reused by later
 * requests unless the SDK passes unauthorized.
 */
package at.syrodor.trust

import android.content.Context
import at.syrodor.models.applicationdata.BackendEnvironment
import at.syrodor.models.account_security.AccessTokenData
import at.syrodor.stores.impl.UserCredentialStoreImpl
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import com.fenlelia.trust.common.core.config.AuthCallback
import com.fenlelia.trust.common.core.config.AuthState
import com.fenlelia.trust.common.core.config.AuthenticatedState
import com.fenlelia.trust.common.core.config.TrustConfig
import com.fenlelia.trust.common.core.config.TrustSettings
import com.fenlelia.trust.common.core.config.UnauthenticatedState
import com.fenlelia.trust.common.core.repository.DataLoader
import com.fenlelia.trust.profile.core.TrustProfileConfig
import com.fenlelia.trust.profile.core.UserProfile
import com.fenlelia.trust.profile.core.presence.PresenceDelegate
import com.fenlelia.trust.profile.core.presence.TrustPresence
import com.fenlelia.trust.profile.core.presence.TrustPresenceConfig
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import unnamed.AppCoroutineScope
import unnamed.CredentialStore
import unnamed.StoryblokConfig
import unnamed.TokenDeserializer

/**
 * Prepended to raw user ids for both the profile loader key and the presence AuthenticatedState,
 * so user "42" is sent as this prefix followed by "42".
 */
private const val SDRN_PREFIX = "sdrn:examplemarket:user:"
private const val ENVIRONMENT_ID = "YOUR_ENVIRONMENT_ID"
private const val PROFILE_API_BASE_URL_PROD = "https://profile-api.trust-pro.example/"
private const val PROFILE_API_BASE_URL_STAGING = "https://profile-api.trust-pre.example/"
private const val PRESENCE_API_BASE_URL_PROD = "https://presence-api.trust-pro.example/"
private const val PRESENCE_API_BASE_URL_STAGING = "https://presence-api.trust-pre.example/"

/**
 * All fields are read-only; presence state lives in authStore and TrustPresence.instance, not in
 * this class.
 */
internal class TrustManager(
    private val appContext: Context,
    private val okHttpClient: OkHttpClient,
    private val tokenDeserializer: TokenDeserializer,
    private val environmentStore: StoryblokConfig,
    private val authStore: CredentialStore,
    private val coroutineScope: AppCoroutineScope
) : ProfileDataLoader, PresenceTracker {

    override suspend fun createProfileDataLoader(
        context: Context, userId: String?, isItemDeliverable: Boolean
    ): DataLoader<String, UserProfile> {
        // With a null auth callback the profile config carries no auth callback and uses the app's
        // injected client.
        val config = TrustConfig(context, okHttpClient, TrustSettings(authCallback = null))

        // Any environment other than PRODUCTION falls through to the staging URL.
        val baseUrl = when (environmentStore.getBackendEnvironment()) {
            BackendEnvironment.PRODUCTION -> PROFILE_API_BASE_URL_PROD
            else -> PROFILE_API_BASE_URL_STAGING
        }.let { URL(it) }

        // Both values are strings, so isItemDeliverable is passed as "true" or "false".
        val extras = hashMapOf(
            "X-Environment-Id" to ENVIRONMENT_ID,
            "X-Is-Item-Deliverable" to isItemDeliverable.toString()
        )
        val profileConfig = TrustProfileConfig(config, baseUrl, extras)

        // A null userId makes let return null and !! throws NullPointerException, so callers must
        // pass a non-null id.
        val id = userId?.let { SDRN_PREFIX + it }!!
        return DataLoader(id, profileConfig.profileIdRepository)
    }

    override fun initPresenceTracking() {
        // Answers asynchronously through authStatus or failure rather than by a return value; the
        // same object is given to TrustSettings and to the PresenceDelegate.
        val authCallback = object : AuthCallback {
            override fun requestAuthState(
                unauthorized: Boolean,
                authStatus: (AuthState) -> Unit,
                failure: (Throwable) -> Unit
            ) {
                // requestAuthState returns at once; the store reads and any token extraction
                // happen later on coroutineScope.
                coroutineScope.launch {
                    // Store read errors are logged and treated as a missing value
                    val accessToken = try {
                        authStore.getCurrentUserId()
                    } catch (e: Exception) {
                        WhLogger.error(LogCategory.APP, null, e, "Error while executing safe{} block")
                        null
                    }
                    val currentUserSdrn = accessToken?.let { SDRN_PREFIX + it }
                    // No user id, or a failed read, reports unauthenticated without touching the
                    // stored access token or presence token.
                    if (currentUserSdrn == null) {
                        authStatus(UnauthenticatedState)
                    } else {
                        val currentUserId = try {
                            (authStore as UserCredentialStoreImpl).readStoredAccessToken()
                        } catch (e: Exception) {
                            WhLogger.error(LogCategory.APP, null, e, "Error while executing safe{} block")
                            null
                        }
                        val cached = (authStore as UserCredentialStoreImpl).getPresenceToken()
                        // Skips the lookup when a cached id exists and the SDK did not
                        // report unauthorized, or when there is no stored id to extract from; in
                        // the second case a cached id is reported if one exists, else failure.
                        if ((cached != null && !unauthorized) || currentUserId == null) {
                            // Example: cached is "u1", unauthorized is false, so "u1" is reported;
                            // with unauthorized true and a stored token present, this block is
                            // skipped and the id is extracted again.
                            if (cached != null) {
                                authStatus(AuthenticatedState(currentUserSdrn, cached))
                            } else {
                                failure(IllegalStateException("No stored access token"))
                            }
                            return@launch
                        }
                        // Deserialization errors, the missing-id exception and storePresenceToken
                        // errors all reach the failure callback instead of escaping the coroutine.
                        runCatching {
                            // Extraction runs on the IO dispatcher, so authStatus is called on an
                            // IO thread in this branch.
                            withContext(Dispatchers.IO) {
                                // A null or empty extracted id is not stored; it is reported
                                // through the failure callback.
                                tokenDeserializer.deserialize(AccessTokenData::class.java, currentUserId)?.getUserId()
                                    ?.takeIf { it.isNotEmpty() }
                                    ?.let { userId ->
                                        authStore.storePresenceToken(userId)
                                        // The id is stored before being reported, so a later
                                        // request without unauthorized finds it as the cached
                                        // token.
                                        authStatus(AuthenticatedState(currentUserSdrn, userId))
                                    }
                                    ?: throw IllegalStateException("Access token has no user id")
                            }
                        }.onFailure(failure)
                    }
                }
            }
        }

        // Only the auth callback is set; the HTTP client is the SDK's default, unlike the profile
        // loader, which is handed the app's client.
        val config = TrustConfig(appContext, OkHttpClient(), TrustSettings(authCallback))

        // Setup is asynchronous: initPresenceTracking returns before TrustPresence.instance is
        // set, and a second call fails the check inside this coroutine, not in the caller.
        coroutineScope.launch {
            val presenceConfigHolder = TrustPresenceConfig.ConfigHolder(config)
            val presenceBaseUrl = when (environmentStore.getBackendEnvironment()) {
                BackendEnvironment.PRODUCTION -> PRESENCE_API_BASE_URL_PROD
                else -> PRESENCE_API_BASE_URL_STAGING
            }
            // The URL is chosen the same way as for the profile loader, while the trust config and
            // extras come from the holder.
            val presenceConfig =
                TrustPresenceConfig(presenceConfigHolder.trustConfig, presenceBaseUrl, presenceConfigHolder.extras)
            // Only a single presence instance may be created
            check(TrustPresence.instance == null) {
                "TrustPresence is already initialized"
            }
            // The delegate gets the same authCallback, so its auth requests go through the
            // resolution above, with the back-off policy taken from the presence settings.
            val delegate = PresenceDelegate(
                presenceConfig.repository,
                authCallback,
                presenceConfig.settings.backOffPolicy,
                presenceConfig.logger
            )
            // Published globally only after the single-instance check has passed.
            TrustPresence.instance = TrustPresence(delegate)
        }
    }
}
