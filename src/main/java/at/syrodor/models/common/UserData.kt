/*
 * Holds a user's profile, contact and notification settings in one serializable record and derives
 * a display name from them.
 */
package at.syrodor.models.common

import java.io.Serializable

/**
 * Notification and presence flags default to true; every other field defaults to null.
 */
public data class UserData(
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
    public val emailAddress: String? = null,
    public val emailSha256Hash: String? = null,
    public var dac7NotificationAttempt: Dac7NotificationAttemptState? = null,
    public val periodicDataReviewBanner: PeriodicDataReviewBanner? = null,
    public val periodicDataReviewDeadline: String? = null,
    public val isPhoneNumberVerified: Boolean? = null,
    public val isPhoneNumberVerifiedGracePeriodExceeded: Boolean? = null,
    var receivePersonalUpdates: Boolean = true,
    var receiveTippsTricks: Boolean = true,
    var receiveTrendsProductNews: Boolean = true,
    var sharePresenceState: Boolean = true,
) : Serializable {

    /**
     * Recomputed on each read and left out of equals and hashCode, since it isn't a constructor
     * property.
     */
    public val userName: String
        get() = when {
            // Without a first name the email is used even when lastName is set; no email gives "".
            firstName.isNullOrEmpty() -> emailAddress ?: ""
            // First name alone, e.g. "Ann" when lastName is null or empty.
            lastName.isNullOrEmpty() -> firstName ?: ""
            else -> "$firstName $lastName"
        }
}
