/*
 * Forwards a click to the host of the phone-verification OTP screen it was built with, calling
 * handleClick with null.
 */
package unnamed;

import android.view.View;

import at.syrodor.user_profile.verification.PhoneVerificationOtpScreen;

public final class OtpScreenClickListener implements View.OnClickListener {
    public final int kind;
    public final PhoneVerificationOtpScreen screen;

    public OtpScreenClickListener(PhoneVerificationOtpScreen screen, int i) {
        this.kind = i;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        BaseScreen screen = this.screen;
        // Case 0 and every other kind make the same host call, so the kind given to the
        // constructor does not change the outcome.
        switch (i) {
            case 0:
                PriceFormatter sentinel = PhoneVerificationOtpScreen.sentinel;
                screen.host.handleClick(null);
                return;
            default:
                PriceFormatter sentinel2 = PhoneVerificationOtpScreen.sentinel;
                screen.host.handleClick(null);
                return;
        }
    }
}
