/*
 * OtpState recording what the one-time password was requested for and how it is to be received.
 */
package unnamed;

import at.syrodor.user_profile.profile.OtpRequestedForType;
import at.syrodor.user_profile.profile.ReceiveOtpType;

public final class OtpRequestData extends OtpState {
    public final OtpRequestedForType requestedFor;
    public final ReceiveOtpType receiveType;

    public OtpRequestData(OtpRequestedForType otpRequestedForType, ReceiveOtpType receiveOtpType) {
        super();
        // getClass rejects a null argument with a NullPointerException before any field is
        // assigned.
        otpRequestedForType.getClass();
        receiveOtpType.getClass();
        this.requestedFor = otpRequestedForType;
        this.receiveType = receiveOtpType;
    }
}
