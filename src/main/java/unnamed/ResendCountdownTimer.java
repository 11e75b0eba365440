/*
 * Counts down in one-second ticks, showing the remaining whole seconds in a label through a string
 * resource looked up on the verification screen. When time runs out, it hides the label and
 * enables the resend button.
 */
package unnamed;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import at.syrodor.user_profile.verification.PhoneVerificationInputScreen;

public final class ResendCountdownTimer extends CountDownTimer {
   public final TextView resendButton;
   public final PhoneVerificationInputScreen screen;
   public final TextView timerLabel;

   public ResendCountdownTimer(long millisInFuture, TextView timerLabel, PhoneVerificationInputScreen screen, TextView resendButton) {
      super(millisInFuture, 1000L);
      this.timerLabel = timerLabel;
      this.screen = screen;
      this.resendButton = resendButton;
   }

   @Override
   public final void onFinish() {
      // GONE removes the label from layout space rather than leaving an empty gap.
      this.timerLabel.setVisibility(View.GONE);
      this.resendButton.setEnabled(true);
   }

   @Override
   public final void onTick(long millisUntilFinished) {
      PhoneVerificationInputScreen screen = this.screen;
      // Integer division truncates, so 4500 ms remaining shows as 4.
      String[] args = new String[]{String.valueOf(millisUntilFinished / 1000L)};
      this.timerLabel.setText(ResourceUtils.getString(screen, 2131954022, args));
   }
}
