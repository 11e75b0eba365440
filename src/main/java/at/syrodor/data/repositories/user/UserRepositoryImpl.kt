package at.syrodor.data.repositories.user

import at.syrodor.models.common.UserData
import at.syrodor.network_new.services.UserService
import at.syrodor.stores.impl.AzaStoreImpl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import unnamed.AdDetailConfig
import unnamed.CredentialStore
import unnamed.ExtendedMarker
import unnamed.NetworkCallExecutor
import unnamed.PrivacySettingsUseCase
import unnamed.RequestScope
import unnamed.ThrowHelper
import unnamed.UserDataRequestMapper
import unnamed.UserProfileRepository

/**
 * Repository for the signed-in user's profile. Every network step runs inside
 * networkCallExecutor.makeApiCall, so thrown errors surface through that wrapper.
 */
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

    override val dataContext = userStore.autoFilterUnit

    override suspend fun getUserData(): UserData? = networkCallExecutor.makeApiCall {
        userStore.userData ?: run {
            ThrowHelper.throwIllegalArgument("User shouldn't be null")
            null
        }
    }

    override suspend fun saveSharePresenceState(enabled: Boolean): Unit = networkCallExecutor.makeApiCall {
        val sharePresenceStateLink = userStore.contextLinks?.getUri("sharePresenceState")
        // The state value is appended to the link as the last path segment
        val url = sharePresenceStateLink?.toHttpUrlOrNull()
            ?.newBuilder()
            ?.addPathSegment(enabled.toString())
            ?.build()
            ?.toString()
        // A link that is missing or not a valid HTTP URL aborts here, before any request is sent.
        url ?: ThrowHelper.throwIllegalArgument("Share presence state URL is null")
        userService.saveSharePresenceState(url)
        // The cached flag is updated only after the service call returns. A failed call leaves the
        // local state untouched.
        userStore.userData?.sharePresenceState = enabled
    }

    override suspend fun saveUserDetails(userData: UserData): UserData? =
        networkCallExecutor.makeApiCall {
            val userDataRequest = userDataRequestMapper.map(userData)
            val userDataUrl = resourceHolder.resources?.get("UserDataResource")
            val userId = userIdSource.getCurrentUserId() ?: ThrowHelper.throwIllegalArgument("User id is null")
            // With a valid base URL and user id "42", the endpoint becomes the base URL plus the
            // path segment "/42". If the resource is missing or unparsable, this stays null and is
            // still passed to the service.
            val userDataEndpoint = userDataUrl?.toHttpUrlOrNull()
                ?.newBuilder()
                ?.addPathSegment(userId)
                ?.build()
                ?.toString()

            val newUserData = userService.saveUserData(userDataEndpoint, userDataRequest)
                .userDetailsDto
                ?.let { userDataMapper.map(it) }
                ?.also {
                    // Both stores are refreshed with the same mapped object, and only when the
                    // response carries user details.
                    userStore.updateUserData(it)
                    userDataStore.updateFromUserData(it)
                } ?: run {
                ThrowHelper.throwIllegalArgument("User data received from network is null")
                null
            }

            newUserData
        }
}
