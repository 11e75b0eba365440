/*
 * Gson fills redirectUri from the "redirectURI" key; other code cannot set it.
 */
package at.syrodor.models.user

import com.google.gson.annotations.SerializedName

class OtpConfirmationResponse {
    @SerializedName(value = "redirectURI")
    var redirectUri: String? = null
        private set
}
