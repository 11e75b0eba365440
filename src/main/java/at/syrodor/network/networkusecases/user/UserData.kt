/*
 * Mutable, serializable profile record. Every field defaults to null except the three receive
 * flags, which default to true; userName derives a display name from the fields.
 */
package at.syrodor.network.networkusecases.user

import java.io.Serializable

data class UserData(
        var firstName: String? = null,
        var lastName: String? = null,
        var gender: String? = null,
        var addressPostcode: String? = null,
        var address3: String? = null,
        var birthYear: Int? = null,
        var countryId: Int? = null,
        var telephone: String? = null,
        var picture: String? = null,
        var receiveNewsletter: Boolean? = null,
        var receiveEmailForChat: Boolean? = null,
        val emailAddress: String? = null,
        var receivePersonalUpdates: Boolean = true,
        var receiveTippsTricks: Boolean = true,
        var receiveTrendsProductNews: Boolean = true
) : Serializable {

    val userName: String
        get() = firstName?.takeIf { it.isNotEmpty() }?.let {
            if (lastName?.isNotEmpty() == true) firstName + " " + lastName else firstName
        } ?: emailAddress ?: ""
}
