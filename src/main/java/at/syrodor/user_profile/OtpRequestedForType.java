/*
 * Three plain constants, carrying no data, for what an Otp request concerns.
 */
package at.syrodor.user_profile;

public enum OtpRequestedForType {
    PHONE,
    EMAIL,
    PASSWORD
}
