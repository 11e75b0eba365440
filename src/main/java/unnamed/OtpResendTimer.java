/*
 * Counts down to re-enabling an OTP resend label, rewriting the label once per second with the
 * seconds left. When time runs out, it sets a final text and enables the label.
 */
package unnamed;

import android.os.CountDownTimer;
import android.widget.TextView;

import at.syrodor.user_profile.verification.PhoneVerificationOtpScreen;

public final class OtpResendTimer extends CountDownTimer {
    public final TextView label;
    public final PhoneVerificationOtpScreen screen;

    public OtpResendTimer(long millisInFuture, TextView textView, PhoneVerificationOtpScreen phoneVerificationOtpScreen) {
        // A tick interval of 1000 ms gives one label update per second.
        super(millisInFuture, 1000L);
        this.label = textView;
        this.screen = phoneVerificationOtpScreen;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        this.label.setText(ResourceUtils.getString(this.screen, 2131954017, new String[0]));
        // Only the finish handler enables the label; ticks change just its text.
        this.label.setEnabled(true);
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        // Integer division floors the seconds; for example, 4500 ms left shows 4.
        this.label.setText(ResourceUtils.getString(this.screen, 2131954019, new String[]{String.valueOf(millisUntilFinished / 1000)}));
    }
}
