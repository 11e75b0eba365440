/*
 * Sends the given user data as a PUT to the UserDataResource link from session data, with the
 * current user id appended as a path segment. It parses the response body into a wrapper and saves
 * the user data from it to the local user data store.
 */
package at.syrodor.network_usecases.user

import at.syrodor.models.common.UserData
import at.syrodor.network_usecases.WhAppUseCase
import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.SessionStore
import at.syrodor.stores.UserDataStore
import com.google.gson.Gson
import config.ConfigProvider
import kotlinx.coroutines.runBlocking
import network.NetworkClient
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request
import requests.executeCall
import responses.ResponseHandler

class SaveUserDataUseCase(
    configProvider: ConfigProvider,
    networkClient: NetworkClient,
    cookieUseCase: CookieUseCase,
    applicationDataStore: SessionStore,
    userCredentialStore: ConfigStore,
        private val userDataStore: UserDataStore,
    gson: Gson,
    responseHandlers: List<@JvmSuppressWildcards ResponseHandler>
) : WhAppUseCase<UserData>(
    networkClient,
    gson,
    configProvider,
    cookieUseCase,
    applicationDataStore,
    userCredentialStore,
    responseHandlers,
    false
) {
    override fun process(userData: UserData) {
        // The !! throws if session data is absent; a missing key only makes linkUrl null.
        val linkUrl = applicationDataStore.data!!.get("UserDataResource")
        val currentUserId = runBlocking { userCredentialStore.getUserId()!! }
        // uri stays null when the link is missing or does not parse as an HTTP URL, and the uri!!
        // below then throws.
        val uri = if (linkUrl != null) {
            linkUrl.toHttpUrlOrNull()
                ?.newBuilder()
                ?.addPathSegment(currentUserId)
                ?.build()
                ?.toString()
        } else {
            null
        }

        val request = Request.Builder()
            .url(uri!!)
                .put(createRequestBody(userData))
            .build()

        // The body is read in full as a string, and the finally block closes it even if parsing
        // throws.
        val response = executeCall(request)

        val wrapper: UserDataWrapper = try {
            gson.fromJson(response.body?.string(), UserDataWrapper::class.java)
        } finally {
            response.body?.close()
        }
        userDataStore.save(wrapper.userData)
    }

}
