/*
 * Converts a UserDetailsDto into the UserData model. Two enum fields, the DAC7 notification
 * attempt and the periodic data review banner, are mapped one constant at a time into the model's
 * enums, with null kept as null. Every other field is passed unchanged into the UserData
 * constructor by position.
 */
package unnamed;

import at.syrodor.models.common.Dac7NotificationAttemptState;
import at.syrodor.models.common.PeriodicDataReviewBanner;
import at.syrodor.models.common.UserData;

public final class UserDataMapper implements ExtendedMarker {
    @Override
    public final Object transform(Object obj) {
        // A ClassCastException is raised here if obj is not a UserDetailsDto.
        UserDetailsDto value = (UserDetailsDto) obj;
        Dac7NotificationAttemptState attempt = value.getDac7NotificationAttempt();
        // dac7State stays null when the attempt is null, and the null is passed on to UserData.
        at.syrodor.models.common.Dac7NotificationAttemptState dac7State = null;
        if (attempt != null) {
            // Each constant maps to the constant of the same name; any unlisted constant goes to
            // throwNoWhenBranchMatched, and the method returns null after that call.
            switch (attempt) {
                case FIRST_REQUEST -> dac7State = at.syrodor.models.common.Dac7NotificationAttemptState.FIRST_REQUEST;
                case FIRST_REMINDER -> dac7State = at.syrodor.models.common.Dac7NotificationAttemptState.FIRST_REMINDER;
                case SECOND_REMINDER -> dac7State = at.syrodor.models.common.Dac7NotificationAttemptState.SECOND_REMINDER;
                case PAYLIVERY_BLOCKED -> dac7State = at.syrodor.models.common.Dac7NotificationAttemptState.PAYLIVERY_BLOCKED;
                case COMPLETED -> dac7State = at.syrodor.models.common.Dac7NotificationAttemptState.COMPLETED;
                default -> {
                    ThrowHelper.throwNoWhenBranchMatched();
                    return null;
                }
            }
        }
        PeriodicDataReviewBanner banner = null;
        // The banner getter is read twice, once for the null check and once for the switch. A null
        // banner skips the mapping and stays null.
        if (value.getPeriodicDataReviewBanner() != null) {
            switch (value.getPeriodicDataReviewBanner()) {
                case NONE -> banner = PeriodicDataReviewBanner.NONE;
                case INFO -> banner = PeriodicDataReviewBanner.INFO;
                case WARNING -> banner = PeriodicDataReviewBanner.WARNING;
                case CRITICAL -> banner = PeriodicDataReviewBanner.CRITICAL;
                case IMMINENT -> banner = PeriodicDataReviewBanner.IMMINENT;
                case BLOCKED -> banner = PeriodicDataReviewBanner.BLOCKED;
                // Any banner constant not listed above goes to throwNoWhenBranchMatched, and the
                // method then returns null.
                default -> {
                    ThrowHelper.throwNoWhenBranchMatched();
                    return null;
                }
            }
        }
        // Arguments are matched by position, with dac7State 14th and banner 15th, between the
        // email hash and the review deadline. A change to the UserData constructor's parameter
        // order must be made here as well, since fields of the same type would swap without a
        // compile error.
        UserData object = new UserData(
                value.getFirstName(),
                value.getLastName(),
                value.getGender(),
                value.getAddressPostcode(),
                value.getAddress3(),
                value.getBirthYear(),
                value.getCountryId(),
                value.getTelephone(),
                value.getPicture(),
                value.getReceiveNewsletter(),
                value.getReceiveEmailForChat(),
                value.getEmailAddress(),
                value.getEmailSha256Hash(),
                dac7State,
                banner,
                value.getPeriodicDataReviewDeadline(),
                value.isPhoneNumberVerified(),
                value.isPhoneNumberVerifiedGracePeriodExceeded(),
                value.getReceivePersonalUpdates(),
                value.getReceiveTipsTricks(),
                value.getReceiveTrendsProductNews(),
                value.getSharePresenceState()
        );
        return object;
    }
}
