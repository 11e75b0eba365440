/*
 * Final step of the profile lookup: deserializes the response body into a UserProfile and passes
 * it to success.
 */
package com.fenlelia.trust.profile.core

import com.google.gson.JsonParseException

internal class ProfileJsonCallback(
        private val dataSource: UserProfileIdApiDataSource,
        private val key: String,
        private val failure: (Exception) -> Unit,
        private val success: (UserProfile) -> Unit) : (String) -> Unit {

    override fun invoke(userProfileJson: String) {
        val gson = dataSource.gson
        val failureWithLog = FailureWithLog(key, dataSource, failure)
        try {
            // A null result, which Gson returns for empty input, becomes a JsonParseException so
            // it takes the same logged failure path.
            gson.fromJson<UserProfile>(userProfileJson, UserProfileIdTypeToken().type)?.let(success)
                    ?: failureWithLog(JsonParseException("Failed to deserialize, result is null"))
        } catch (e: JsonParseException) {
            failureWithLog(e)
        }
    }
}
