/*
 * Serializable user account details in which every property has a default, so
 * kotlinx.serialization can decode a payload that omits any key. Most fields fall back to null,
 * meaning "not sent", but receiveTipsTricks, receivePersonalUpdates, receiveTrendsProductNews and
 * sharePresenceState are non-null and fall back to true, so a payload lacking them decodes as
 * enabled.
 */
package unnamed

import at.syrodor.models.common.Dac7NotificationAttemptState
import at.syrodor.models.common.PeriodicDataReviewBanner
import kotlinx.serialization.Serializable

@Serializable
data class UserDetailsDto(
    val gender: String? = null,
    val birthYear: Int? = null,
    val countryId: Int? = null,
    val picture: String? = null,
    val address3: String? = null,
    val lastName: String? = null,
    val firstName: String? = null,
    val telephone: String? = null,
    val emailAddress: String? = null,
    val addressPostcode: String? = null,
    val emailSha256Hash: String? = null,
    val receiveNewsletter: Boolean? = null,
    val receiveTipsTricks: Boolean = true,
    val receiveEmailForChat: Boolean? = null,
    val isPhoneNumberVerified: Boolean? = null,
    val receivePersonalUpdates: Boolean = true,
    val receiveTrendsProductNews: Boolean = true,
    val sharePresenceState: Boolean = true,
    val isPhoneNumberVerifiedGracePeriodExceeded: Boolean? = null,
    val dac7NotificationAttempt: Dac7NotificationAttemptState? = null,
    val periodicDataReviewBanner: PeriodicDataReviewBanner? = null,
    val periodicDataReviewDeadline: String? = null,
)
