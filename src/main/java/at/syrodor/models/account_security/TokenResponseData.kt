/*
 * Token response read by Gson; either token stays null when its JSON key is absent.
 */
package at.syrodor.models.account_security

import com.google.gson.annotations.SerializedName

class TokenResponseData {
    @SerializedName("access_token")
    val accessToken: String? = null

    @SerializedName("refresh_token")
    val refreshToken: String? = null
}
