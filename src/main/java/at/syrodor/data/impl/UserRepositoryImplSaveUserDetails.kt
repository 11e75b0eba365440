/*
 * Saves the user's profile to the server, stores the server's reply locally and updates the
 * profile store from the input. The UserData is mapped into a UserDataRequest and sent via
 * userService. The URL is built from the "UserDataResource" entry plus the user id, and the
 * response is mapped back into a new UserData. A missing user id or a null response body throws
 * IllegalArgumentException.
 */
package at.syrodor.data.impl

import at.syrodor.models.common.Dac7NotificationAttemptState
import at.syrodor.models.common.UserData
import at.syrodor.stores.impl.ApplicationDataStoreImpl
import at.syrodor.stores.impl.UserDataRepositoryImpl
import at.syrodor.stores.impl.UserDataStoreImpl
import dto.UserDataRequest
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import utils.NameUtils

internal suspend fun UserRepositoryImpl.saveUserDetails(userData: UserData): UserData {
    // The Dac7 attempt is carried across by enum name, so null or blank becomes null. A name the
    // DTO enum lacks makes valueOf throw IllegalArgumentException.
    val request = UserDataRequest(
        userData.gender,
        userData.birthYear,
        userData.countryId,
        userData.picture,
        userData.address3,
        userData.lastName,
        userData.firstName,
        userData.telephone,
        userData.emailAddress,
        userData.addressPostcode,
        userData.emailSha256Hash,
        userData.receiveNewsletter,
        userData.receiveTippsTricks,
        userData.receiveEmailForChat,
        userData.isPhoneNumberVerified,
        userData.receivePersonalUpdates,
        userData.receiveTrendsProductNews,
        userData.isPhoneNumberVerifiedGracePeriodExceeded,
        userData.dac7NotificationAttempt?.name?.takeIf { it.isNotBlank() }?.let { at.syrodor.dto.Dac7NotificationAttemptState.valueOf(it) }
    )
    // If this entry is missing or is not a valid http(s) URL, toHttpUrlOrNull yields null, and the
    // URL argument passed to saveUserData is null.
    val userResource = (applicationDataStore as ApplicationDataStoreImpl).resources?.get("UserDataResource")
    // This runs before the network call, so a missing id fails without sending a request.
    val userId = (userDataRepository as UserDataRepositoryImpl).getUserId() ?: throw IllegalArgumentException("User id is null")
    val networkUserData = userService.saveUserData(
        // the user id is appended as a path segment to the resource URL
        userResource?.toHttpUrlOrNull()?.let {
            it.newBuilder().addPathSegment(userId).build().toString()
        },
        request
    ).userData?.let { networkUserData ->
        UserData(
            networkUserData.firstName,
            networkUserData.lastName,
            networkUserData.gender,
            networkUserData.addressPostcode,
            networkUserData.address3,
            networkUserData.birthYear,
            networkUserData.countryId,
            networkUserData.telephone,
            networkUserData.picture,
            networkUserData.receiveNewsletter,
            networkUserData.receiveEmailForChat,
            networkUserData.emailAddress,
            networkUserData.emailSha256Hash,
            networkUserData.state?.name?.takeIf { it.isNotBlank() }?.let { Dac7NotificationAttemptState.valueOf(it) },
            networkUserData.phoneNumberVerified,
            networkUserData.phoneNumberVerifiedGracePeriodExceeded,
            networkUserData.receivePersonalUpdates,
            networkUserData.receiveTippsTricks,
            networkUserData.receiveTrendsProductNews
        )
    } ?: throw IllegalArgumentException("User data received from network is null")
    (userDataStore as UserDataStoreImpl).updateUserDataPreferences(networkUserData)

    // The profile store takes its names from the input userData, not from the server reply. Inside
    // the block, firstName and lastName are the store's fields just assigned, so fullName is built
    // from the new values.
    val userProfile = userProfileStore
    with(userProfile) {
        firstName = userData.firstName
        lastName = userData.lastName
        fullName = NameUtils.buildFullName(firstName, lastName)
    }

    // Returns the server's version of the data, which may differ from the input.
    return networkUserData
}
