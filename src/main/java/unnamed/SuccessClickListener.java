/*
 * Click listener for the phone verification success screen that opens EditProfileScreen through
 * the screen's navigator. It passes a Bundle with SHOULD_UPDATE_PROFILE_DATA_KEY set to true. The
 * mode value does not change the outcome, because both branches perform this same navigation.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import at.syrodor.user_profile.profile.EditProfileScreen;
import at.syrodor.user_profile.verification.PhoneVerificationSuccessScreen;

public final class SuccessClickListener implements View.OnClickListener {
    public final int mode;
    public final PhoneVerificationSuccessScreen screen;

    public SuccessClickListener(PhoneVerificationSuccessScreen phoneVerificationSuccessScreen, int i) {
        this.mode = i;
        this.screen = phoneVerificationSuccessScreen;
    }

    @Override
    public final void onClick(View view) {
        // The screen is read as a BaseScreen to reach its navigator field.
        BaseScreen screen = this.screen;
        switch (this.mode) {
            case 0: {
                int flags = PhoneVerificationSuccessScreen.STATE_FLAGS;
                ScreenNavigator navigator = screen.navigator;
                Bundle bundle = new Bundle();
                bundle.putBoolean("SHOULD_UPDATE_PROFILE_DATA_KEY", true);
                navigator.navigateTo(EditProfileScreen.class, bundle);
                return;
            }
            default: {
                int flags = PhoneVerificationSuccessScreen.STATE_FLAGS;
                ScreenNavigator navigator = screen.navigator;
                Bundle bundle = new Bundle();
                bundle.putBoolean("SHOULD_UPDATE_PROFILE_DATA_KEY", true);
                navigator.navigateTo(EditProfileScreen.class, bundle);
                return;
            }
        }
    }
}
