/*
 * Click listener for a user alert detail screen, where the mode fixed at construction chooses the
 * action.
 */
package unnamed;

import android.view.View;

import at.syrodor.useralerts.screen.detail.UserAlertDetailScreen;

public final class UserAlertClickListener implements View.OnClickListener {
    public final int mode;
    public final UserAlertDetailScreen screen;

    public UserAlertClickListener(UserAlertDetailScreen userAlertDetailScreen, int i) {
        this.mode = i;
        this.screen = userAlertDetailScreen;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        UserAlertDetailScreen userAlertDetailScreen = this.screen;
        // Mode 0 saves the alert. Any other value runs the screen's delete action with a null
        // argument.
        switch (i) {
            case 0:
                ScreenCompanion companion = UserAlertDetailScreen.companion;
                userAlertDetailScreen.saveAlert();
                return;
            default:
                ScreenCompanion companion2 = UserAlertDetailScreen.companion;
                userAlertDetailScreen.deleteAction.perform(null);
                return;
        }
    }
}
