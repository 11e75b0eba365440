/*
 * There is no toString override, so templates print the constant name, for example
 * "TENANT_PROFILE", not "Tenant Profile".
 */
package at.syrodor.models.tracking.pulse.constants

public enum class PageName(public val type: String) {
    PHONE_VERIFICATION_NUMBER_INPUT("Phone Verification Number Input"),
    PHONE_VERIFICATION_OTP_INPUT("Phone Verification OTP Input"),
    PHONE_VERIFICATION_SUCCESS("Phone Verification Success"),
    PHONE_VERIFICATION_ERROR("Phone Verification Error"),

    TENANT_PROFILE("Tenant Profile"),
}
