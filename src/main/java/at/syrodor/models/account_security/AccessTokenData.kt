/*
 * Access-token claims that Gson reads by their JSON claim names. loginId accepts either
 * "wh:userId" or "iad:loginId", and the later one in the JSON wins if both appear.
 */
package at.syrodor.models.account_security

import com.google.gson.annotations.SerializedName

class AccessTokenData {
    @SerializedName("given_name")
    val firstName: String? = null

    @SerializedName("family_name")
    val lastName: String? = null

    @SerializedName("email")
    val email: String? = null

    @SerializedName("sub")
    private val userUuid: String? = null

    @SerializedName(value = "wh:userId", alternate = ["iad:loginId"])
    val loginId: String? = null

    /**
     * Takes the third colon-separated part of sub: "a:b:c" gives "c", while fewer parts or a
     * missing sub give null.
     */
    fun getUserId(): String? {
        return userUuid?.split(":")?.getOrNull(2)
    }
}
