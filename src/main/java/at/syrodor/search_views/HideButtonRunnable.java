/*
 * When run, launches the block UserAlertFloatingButton$4$1 through CoroutineLauncher for the
 * stored floating button, rather than the click-driven initial hide action.
 */
package at.syrodor.search_views;

import kotlin.reflect.KProperty;

import unnamed.CoroutineLauncher;

public final class HideButtonRunnable implements Runnable {
    public final UserAlertFloatingButton button;

    public HideButtonRunnable(UserAlertFloatingButton userAlertFloatingButton) {
        this.button = userAlertFloatingButton;
    }

    @Override
    public final void run() {
        KProperty[] properties = UserAlertFloatingButton.jobProperties;
        UserAlertFloatingButton userAlertFloatingButton = this.button;
        // Runs without a view or callback, so it can be posted anywhere a Runnable is accepted.
        CoroutineLauncher.launch(userAlertFloatingButton, null, null, new UserAlertFloatingButton$4$1(userAlertFloatingButton, null), 3);
    }
}
