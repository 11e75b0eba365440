/*
 * Reads and updates the signed-in user's profile, running each operation as a block passed to
 * networkCallExecutor.makeApiCall. Cached profile data and context links come from the user store,
 * cast to UserDetailsInfoStoreImpl. Endpoint URLs are built with OkHttp's HttpUrl builder, either
 * from those links or from the configured resource URLs. Writes go to userService first, and the
 * local stores are changed only after that call returns, so a request that throws leaves the
 * cached data unchanged.
 */
package at.syrodor.data.repositories.user

import at.syrodor.models.common.UserData
import at.syrodor.network_new.services.UserService
import at.syrodor.stores.impl.AzaStoreImpl
import at.syrodor.stores.impl.UserDetailsInfoStoreImpl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import unnamed.AdDetailConfig
import unnamed.AdDetailConfigData
import unnamed.ConnectResult2
import unnamed.CredentialStore
import unnamed.ExtendedMarker
import unnamed.NetworkCallExecutor
import unnamed.PrivacySettingsUseCase
import unnamed.RequestScope
import unnamed.UserDataRequestMapper
import unnamed.UserProfileRepository

class UserRepositoryImpl(
    private val userDataStore: AzaStoreImpl,
    override val userService: UserService,
    private val networkCallExecutor: NetworkCallExecutor,
    private val userIdSource: CredentialStore,
    private val resourceHolder: AdDetailConfig,
    private val userStore: UserProfileRepository,
    private val userDataMapper: ExtendedMarker,
    private val userDataRequestMapper: UserDataRequestMapper,
    requestScope: RequestScope
) : PrivacySettingsUseCase {

    // The user store is the UserDetailsInfoStoreImpl that Koin binds to UserProfileRepository.
    private val userDetails get() = userStore as UserDetailsInfoStoreImpl

    /**
     * Read from the store's autoFilterUnit once, when the repository is built; the cast in
     * userDetails throws ClassCastException if the bound store is another type.
     */
    override val dataContext = userDetails.autoFilterUnit

    /**
     * Returns the cached profile without any request; a missing profile makes the block throw
     * instead of returning null.
     */
    override suspend fun getUserData(): ConnectResult2 = networkCallExecutor.makeApiCall {
        userDetails.userData ?: run {
            throw IllegalArgumentException("User shouldn't be null")
        }
    }

    /**
     * Example: enabled=false and a link ending in /presence give a URL ending in /presence/false;
     * a missing or unparsable link leaves url null, so the block throws before any request is
     * sent.
     */
    override suspend fun saveSharePresenceState(enabled: Boolean): ConnectResult2 = networkCallExecutor.makeApiCall {
        val sharePresenceStateLink = userDetails.contextLinks?.getUri("sharePresenceState")
        // The state value is appended to the link as the last path segment
        val url = sharePresenceStateLink?.toHttpUrlOrNull()
            ?.newBuilder()
            ?.addPathSegment(enabled.toString())
            ?.build()
            ?.toString()
        userService.saveSharePresenceState(url ?: throw IllegalArgumentException("Share presence state URL is null"))
        // If no profile is cached, the new state is not stored locally.
        userDetails.userData?.sharePresenceState = enabled
    }

    override suspend fun saveUserDetails(userData: UserData): ConnectResult2 =
        networkCallExecutor.makeApiCall {
            val userDataRequest = userDataRequestMapper.map(userData)
            // The config must be an AdDetailConfigData or the cast throws; a missing
            // UserDataResource key yields null, which the requireNotNull check below rejects.
            val userDataUrl = (resourceHolder as AdDetailConfigData).urls?.get("UserDataResource")
            val userId = userIdSource.getCurrentUserId() ?: throw IllegalArgumentException("User id is null")
            // With a valid base URL and user id "42", the endpoint becomes the base URL plus the
            // path segment "/42". If the resource is missing or unparsable, the call fails here.
            val userDataEndpoint = userDataUrl?.toHttpUrlOrNull()
                ?.newBuilder()
                ?.addPathSegment(userId)
                ?.build()
                ?.toString()

            // The response's userDetailsDto is mapped and cast to UserData; a null DTO skips both
            // store updates and reaches the throw.
            val newUserData = userService.saveUserData(requireNotNull(userDataEndpoint) { "User data URL is null" }, userDataRequest)
                .userDetailsDto
                ?.let { userDataMapper.transform(it) as UserData }
                ?.also {
                    // The profile store is updated before userDataStore, and both receive the same
                    // mapped object returned by the server.
                    userDetails.updateUserData(it)
                    userDataStore.updateFromUserData(it)
                } ?: run {
                throw IllegalArgumentException("User data received from network is null")
            }

            // The server's version of the profile, not the submitted userData, is the block's
            // result.
            newUserData
        }
}
