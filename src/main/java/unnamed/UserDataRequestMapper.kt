/*
 * Copies the user's data field for field into the DTO that the save request sends, passing each
 * value unchanged. The named arguments keep each value tied to its DTO parameter whatever their
 * order.
 */
package unnamed

import at.syrodor.models.common.UserData

/**
 * Turns the user's data into the body of the save request: every field as the user data holds it,
 * the reverse of [UserDataMapper].
 */
class UserDataRequestMapper {
    /**
     * Only receiveTipsTricks has a differently spelled source, the user data's receiveTippsTricks,
     * and a rename on either side must keep that pairing. Every other parameter reads the user
     * data field of the same name.
     */
    fun map(userData: UserData): UserDetailsDto =
        UserDetailsDto(
            gender = userData.gender,
            birthYear = userData.birthYear,
            countryId = userData.countryId,
            picture = userData.picture,
            address3 = userData.address3,
            lastName = userData.lastName,
            firstName = userData.firstName,
            telephone = userData.telephone,
            emailAddress = userData.emailAddress,
            addressPostcode = userData.addressPostcode,
            emailSha256Hash = userData.emailSha256Hash,
            receiveNewsletter = userData.receiveNewsletter,
            receiveTipsTricks = userData.receiveTippsTricks,
            receiveEmailForChat = userData.receiveEmailForChat,
            isPhoneNumberVerified = userData.isPhoneNumberVerified,
            receivePersonalUpdates = userData.receivePersonalUpdates,
            receiveTrendsProductNews = userData.receiveTrendsProductNews,
            sharePresenceState = userData.sharePresenceState,
            isPhoneNumberVerifiedGracePeriodExceeded = userData.isPhoneNumberVerifiedGracePeriodExceeded,
            dac7NotificationAttempt = userData.dac7NotificationAttempt,
            periodicDataReviewBanner = userData.periodicDataReviewBanner,
            periodicDataReviewDeadline = userData.periodicDataReviewDeadline,
        )
}
