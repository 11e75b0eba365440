/*
 * On a click, starts the initial hide action of the floating button through CoroutineLauncher,
 * with the button as the launch target. It does nothing else and has no callback.
 */
package at.syrodor.search_views;

import android.view.View;

import kotlin.reflect.KProperty;

import unnamed.CoroutineLauncher;

public final class HideButtonClickListener implements View.OnClickListener {
    public final UserAlertFloatingButton button;

    public HideButtonClickListener(UserAlertFloatingButton userAlertFloatingButton) {
        this.button = userAlertFloatingButton;
    }

    @Override
    public final void onClick(View view) {
        KProperty[] properties = UserAlertFloatingButton.jobProperties;
        UserAlertFloatingButton userAlertFloatingButton = this.button;
        // The view that was clicked is ignored, and only the stored button decides what runs.
        CoroutineLauncher.launch(userAlertFloatingButton, null, null, new UserAlertFloatingButton$initialHideButtonClickAction$1(userAlertFloatingButton, null), 3);
    }
}
